/*
 * Writes the ResourceType union as a JSON object holding one member. That member is keyed
 * "cloudFormation", "m2ManagedApplication" or "m2NonManagedApplication" according to the subtype,
 * and its body comes from the matching nested serializer. For example,
 * ResourceType.CloudFormation(x) becomes {"cloudFormation": ...}, with the inner object written by
 * serializeCloudFormationDocument(x).
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceTypeDocument(serializer: Serializer, input: ResourceType) {
    val CLOUDFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudFormation"))
    val M2MANAGEDAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2ManagedApplication"))
    val M2NONMANAGEDAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2NonManagedApplication"))
    // All three keys are registered even though only one is ever written per call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDFORMATION_DESCRIPTOR)
        field(M2MANAGEDAPPLICATION_DESCRIPTOR)
        field(M2NONMANAGEDAPPLICATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when is exhaustive over the four subtypes. SdkUnknown throws SerializationException,
        // because there is no key to write it under.
        when (input) {
            is ResourceType.CloudFormation -> field(CLOUDFORMATION_DESCRIPTOR, input.value, ::serializeCloudFormationDocument)
            is ResourceType.M2ManagedApplication -> field(M2MANAGEDAPPLICATION_DESCRIPTOR, input.value, ::serializeM2ManagedApplicationDocument)
            is ResourceType.M2NonManagedApplication -> field(M2NONMANAGEDAPPLICATION_DESCRIPTOR, input.value, ::serializeM2NonManagedApplicationDocument)
            is ResourceType.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
