/*
 * Writes a Batch as a JSON object whose single field is batchJobName. The name matches the one
 * deserializeBatchDocument reads, so a written Batch reads back the same.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Batch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDocument(serializer: Serializer, input: Batch) {
    // Renaming this JSON name without changing the deserializer would break reading what is
    // written here.
    val BATCHJOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchJobName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHJOBNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(BATCHJOBNAME_DESCRIPTOR, input.batchJobName)
    }
}
