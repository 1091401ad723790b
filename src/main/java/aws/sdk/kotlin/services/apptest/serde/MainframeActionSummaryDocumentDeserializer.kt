/*
 * Reads the MainframeActionSummary union from a JSON object. The member key, batch or tn3270,
 * picks the variant, which wraps the nested summary read by that member's own deserializer.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeActionSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMainframeActionSummaryDocument(deserializer: Deserializer): MainframeActionSummary {
    // Stays null until a key is read, and each key read replaces it, so the last key in the object
    // decides the result.
    var value: MainframeActionSummary? = null
    val BATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batch"))
    val TN3270_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tn3270"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is skipped outright, so it neither sets a variant nor turns the value
        // into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(BATCH_DESCRIPTOR)
        field(TN3270_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BATCH_DESCRIPTOR.index -> value = MainframeActionSummary.Batch(deserializeBatchSummaryDocument(deserializer))
                TN3270_DESCRIPTOR.index -> value = MainframeActionSummary.Tn3270(deserializeTn3270SummaryDocument(deserializer))

                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognised key has its value skipped and yields SdkUnknown, so
                    // {"foo":1} reads as SdkUnknown.
                    value = MainframeActionSummary.SdkUnknown
                }
            }
        }
    }
    // An empty object, or one holding only __type, leaves value null, and this throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MainframeActionSummary")
}
