/*
 * Reads a JSON object into a Batch, keeping only batchJobName and skipping every other field.
 * correctErrors() runs on the Builder before build().
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Batch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDocument(deserializer: Deserializer): Batch {
    val builder = Batch.Builder()
    val BATCHJOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("batchJobName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHJOBNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. If batchJobName appears twice, the later value
        // overwrites the earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BATCHJOBNAME_DESCRIPTOR.index -> builder.batchJobName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
