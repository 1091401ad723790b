/*
 * Tagged union that either wraps an M2NonManagedApplicationSummary or is the data-less SdkUnknown
 * object.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class MainframeResourceSummary {
    public data class M2NonManagedApplication(val value: aws.sdk.kotlin.services.apptest.model.M2NonManagedApplicationSummary) : MainframeResourceSummary()

    public data object SdkUnknown : MainframeResourceSummary()
}
