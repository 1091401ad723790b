/*
 * Tagged union of resource kinds: a CloudFormation, M2 managed or M2 non-managed application
 * wrapper, each compared by its wrapped value, or the data-less SdkUnknown.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class ResourceType {
    public data class CloudFormation(val value: aws.sdk.kotlin.services.apptest.model.CloudFormation) : ResourceType()
    public data class M2ManagedApplication(val value: aws.sdk.kotlin.services.apptest.model.M2ManagedApplication) : ResourceType()
    public data class M2NonManagedApplication(val value: aws.sdk.kotlin.services.apptest.model.M2NonManagedApplication) : ResourceType()

    public data object SdkUnknown : ResourceType()
}
