/*
 * Tagged union whose one known variant wraps an M2ManagedApplicationAction; SdkUnknown holds no
 * data.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class ResourceAction {
    public data class M2ManagedApplicationAction(val value: aws.sdk.kotlin.services.apptest.model.M2ManagedApplicationAction) : ResourceAction()

    public data object SdkUnknown : ResourceAction()
}
