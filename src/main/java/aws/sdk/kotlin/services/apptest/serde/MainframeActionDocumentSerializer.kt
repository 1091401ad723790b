/*
 * Writes a MainframeAction as a JSON object with the keys resource, actionType and properties. The
 * two nested structs are handed to their own serializers.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMainframeActionDocument(serializer: Serializer, input: MainframeAction) {
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionType"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("properties"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPE_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // resource is passed on without a null check. The nested structs below are written only
        // when present, so a missing one leaves its key out of the object.
        field(RESOURCE_DESCRIPTOR, input.resource)
        // Passing the serializer function lets the nested struct be written inside this object.
        input.actionType?.let { field(ACTIONTYPE_DESCRIPTOR, it, ::serializeMainframeActionTypeDocument) }
        input.properties?.let { field(PROPERTIES_DESCRIPTOR, it, ::serializeMainframeActionPropertiesDocument) }
    }
}
