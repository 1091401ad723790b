/*
 * Reads a MainframeAction from a JSON object by matching each key to a field descriptor and
 * filling a builder. The two nested structs go to their own document deserializers, which read
 * from the same stream, and resource is read as a plain string.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMainframeActionDocument(deserializer: Deserializer): MainframeAction {
    val builder = MainframeAction.Builder()
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionType"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("properties"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    // The object descriptor groups the three keys so findNextFieldIndex can report which one comes
    // next, and keys may arrive in any order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONTYPE_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = deserializeMainframeActionTypeDocument(deserializer)
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializeMainframeActionPropertiesDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                // A null index means the object has closed. Keys with no descriptor are skipped,
                // and a repeated key overwrites the earlier value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every field read from the input.
    builder.correctErrors()
    return builder.build()
}
