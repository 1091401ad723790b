/*
 * Tagged union of a step run's summary: a MainframeActionSummary or ResourceActionSummary wrapper,
 * named by fully qualified types because the nested names shadow them, or the data-less
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class StepRunSummary {
    public data class MainframeAction(val value: aws.sdk.kotlin.services.apptest.model.MainframeActionSummary) : StepRunSummary()
    public data class ResourceAction(val value: aws.sdk.kotlin.services.apptest.model.ResourceActionSummary) : StepRunSummary()

    public data object SdkUnknown : StepRunSummary()
}
