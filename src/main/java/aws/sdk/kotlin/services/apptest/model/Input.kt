/*
 * A closed union whose File case wraps an InputFile, with SdkUnknown as a singleton fallback.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class Input {
    public data class File(val value: aws.sdk.kotlin.services.apptest.model.InputFile) : Input()

    public data object SdkUnknown : Input()
}
