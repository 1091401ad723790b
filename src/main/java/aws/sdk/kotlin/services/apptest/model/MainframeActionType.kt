/*
 * Tagged union whose only known variant wraps a Batch; SdkUnknown carries no data.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class MainframeActionType {
    public data class Batch(val value: aws.sdk.kotlin.services.apptest.model.Batch) : MainframeActionType()

    public data object SdkUnknown : MainframeActionType()
}
