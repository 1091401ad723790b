/*
 * Writes the MainframeActionType union as a one-key object. It is the write side of
 * deserializeMainframeActionTypeDocument.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeActionType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMainframeActionTypeDocument(serializer: Serializer, input: MainframeActionType) {
    // The key name batch matches the one deserializeMainframeActionTypeDocument looks for, so a
    // written Batch reads back as Batch.
    val BATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Batch variant is written under batch by serializeBatchDocument. SdkUnknown carries
        // no known member and throws a SerializationException instead of producing output.
        when (input) {
            is MainframeActionType.Batch -> field(BATCH_DESCRIPTOR, input.value, ::serializeBatchDocument)
            is MainframeActionType.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
