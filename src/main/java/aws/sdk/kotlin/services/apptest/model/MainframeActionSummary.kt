/*
 * Tagged union of a mainframe action's summary: either a Batch or a Tn3270 summary wrapper, or
 * SdkUnknown, a single object that carries no data.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class MainframeActionSummary {
    public data class Batch(val value: aws.sdk.kotlin.services.apptest.model.BatchSummary) : MainframeActionSummary()
    public data class Tn3270(val value: aws.sdk.kotlin.services.apptest.model.Tn3270Summary) : MainframeActionSummary()

    public data object SdkUnknown : MainframeActionSummary()
}
