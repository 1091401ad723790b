/*
 * Reads a JSON object into the ResourceType union, mapping the cloudFormation,
 * m2ManagedApplication or m2NonManagedApplication key to its variant and delegating the nested
 * object to that variant's document deserializer. Other keys yield SdkUnknown, and an object with
 * no member throws.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeResourceTypeDocument(deserializer: Deserializer): ResourceType {
    var value: ResourceType? = null
    val CLOUDFORMATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudFormation"))
    val M2MANAGEDAPPLICATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2ManagedApplication"))
    val M2NONMANAGEDAPPLICATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2NonManagedApplication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named "__type" are passed over by the field iterator, so they never reach the else
        // branch that sets SdkUnknown.
        trait(IgnoreKey("__type"))
        field(CLOUDFORMATION_DESCRIPTOR)
        field(M2MANAGEDAPPLICATION_DESCRIPTOR)
        field(M2NONMANAGEDAPPLICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch overwrites value, so the last member key seen wins:
                // {"cloudFormation":{},"foo":1} ends as SdkUnknown.
                CLOUDFORMATION_DESCRIPTOR.index -> value = ResourceType.CloudFormation(deserializeCloudFormationDocument(deserializer))
                M2MANAGEDAPPLICATION_DESCRIPTOR.index -> value = ResourceType.M2ManagedApplication(deserializeM2ManagedApplicationDocument(deserializer))
                M2NONMANAGEDAPPLICATION_DESCRIPTOR.index -> value = ResourceType.M2NonManagedApplication(deserializeM2NonManagedApplicationDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = ResourceType.SdkUnknown }
            }
        }
    }

    // For {} or an object holding only "__type", value is still null here, so a
    // DeserializationException is thrown rather than returning a union without a variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ResourceType")
}
