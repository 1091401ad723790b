/*
 * Writes a ResourceAction union as a JSON object with exactly one member,
 * "m2ManagedApplicationAction", whose body comes from serializeM2ManagedApplicationActionDocument.
 * This is the writing side that matches deserializeResourceActionDocument.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ResourceAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceActionDocument(serializer: Serializer, input: ResourceAction) {
    val M2MANAGEDAPPLICATIONACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2ManagedApplicationAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(M2MANAGEDAPPLICATIONACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no member it could be written as, so it throws SerializationException. A
        // value read back as SdkUnknown therefore cannot be sent out again unchanged.
        when (input) {
            is ResourceAction.M2ManagedApplicationAction -> field(M2MANAGEDAPPLICATIONACTION_DESCRIPTOR, input.value, ::serializeM2ManagedApplicationActionDocument)
            is ResourceAction.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
