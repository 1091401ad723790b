/*
 * Reads one JSON object into the ResourceAction union. The "m2ManagedApplicationAction" member
 * goes to deserializeM2ManagedApplicationActionDocument, and any other key is skipped and turns
 * the result into SdkUnknown. Members overwrite one another in the order they appear, so the last
 * member wins.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ResourceAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceActionDocument(deserializer: Deserializer): ResourceAction {
    // Null until a member is seen. An object with no members, or one holding only an ignored
    // "__type" key, reaches the DeserializationException at the end.
    var value: ResourceAction? = null
    val M2MANAGEDAPPLICATIONACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2ManagedApplicationAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is listed as ignored, so its presence does not turn the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(M2MANAGEDAPPLICATIONACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                M2MANAGEDAPPLICATIONACTION_DESCRIPTOR.index -> value = ResourceAction.M2ManagedApplicationAction(deserializeM2ManagedApplicationActionDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = ResourceAction.SdkUnknown }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ResourceAction")
}
