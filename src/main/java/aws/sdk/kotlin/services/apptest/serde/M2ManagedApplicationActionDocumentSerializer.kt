/*
 * Writes an M2ManagedApplicationAction as a JSON object, the counterpart of
 * deserializeM2ManagedApplicationActionDocument. Its properties are written as a nested object by
 * serializeM2ManagedActionPropertiesDocument.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2ManagedApplicationAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeM2ManagedApplicationActionDocument(serializer: Serializer, input: M2ManagedApplicationAction) {
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionType"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("properties"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPE_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // resource and actionType are written without a null check, with actionType as its string
        // value. Keys come out in the order of these calls, not the order of the descriptor list.
        field(RESOURCE_DESCRIPTOR, input.resource)
        field(ACTIONTYPE_DESCRIPTOR, input.actionType.value)
        // properties is added only when set. The function reference lets the nested serializer
        // write its own object inside this one.
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializeM2ManagedActionPropertiesDocument) }
    }
}
