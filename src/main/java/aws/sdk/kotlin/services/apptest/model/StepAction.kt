/*
 * Tagged union of step actions: ResourceAction, MainframeAction or CompareAction wrappers, or the
 * data-less SdkUnknown. The nested classes shadow the model types of the same names, so the
 * parameters use fully qualified names to reach the model types.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class StepAction {
    public data class ResourceAction(val value: aws.sdk.kotlin.services.apptest.model.ResourceAction) : StepAction()
    public data class MainframeAction(val value: aws.sdk.kotlin.services.apptest.model.MainframeAction) : StepAction()
    public data class CompareAction(val value: aws.sdk.kotlin.services.apptest.model.CompareAction) : StepAction()

    public data object SdkUnknown : StepAction()
}
