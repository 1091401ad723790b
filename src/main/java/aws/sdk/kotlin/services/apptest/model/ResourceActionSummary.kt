/*
 * Tagged union whose one known variant wraps an M2NonManagedApplicationStepSummary; SdkUnknown
 * carries no data.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class ResourceActionSummary {
    public data class M2NonManagedApplication(val value: aws.sdk.kotlin.services.apptest.model.M2NonManagedApplicationStepSummary) : ResourceActionSummary()

    public data object SdkUnknown : ResourceActionSummary()
}
