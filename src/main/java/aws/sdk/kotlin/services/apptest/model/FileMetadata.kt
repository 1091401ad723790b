/*
 * A union holding either a DatabaseCdc value or the SdkUnknown marker, which carries no data.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class FileMetadata {
    public data class DatabaseCdc(val value: aws.sdk.kotlin.services.apptest.model.DatabaseCdc) : FileMetadata()

    public data object SdkUnknown : FileMetadata()
}
