/*
 * Reads a JSON object into an M2ManagedApplicationAction: actionType as an enum taken from its
 * string, resource as a string, and properties as a nested object. Unknown keys are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2ManagedActionType
import aws.sdk.kotlin.services.apptest.model.M2ManagedApplicationAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeM2ManagedApplicationActionDocument(deserializer: Deserializer): M2ManagedApplicationAction {
    val builder = M2ManagedApplicationAction.Builder()
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionType"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("properties"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPE_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as its string form and is mapped through
                // M2ManagedActionType.fromValue, so the wire string decides which value the
                // builder gets.
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = M2ManagedActionType.fromValue(deserializeString())
                // The nested reader is handed the same deserializer. It opens the properties
                // object at the current position and consumes it before this loop looks for the
                // next field.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeM2ManagedActionPropertiesDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
