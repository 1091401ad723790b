/*
 * Reads the MainframeActionType union, whose one known member, batch, is decoded by
 * deserializeBatchDocument and wrapped in MainframeActionType.Batch. A single value variable holds
 * the latest variant seen.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeActionType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMainframeActionTypeDocument(deserializer: Deserializer): MainframeActionType {
    var value: MainframeActionType? = null
    val BATCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batch"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // __type keys are ignored, so they do not turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(BATCH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key overwrites value, so {"batch":{},"x":0} ends as SdkUnknown because the
            // unknown key comes last.
            when (findNextFieldIndex()) {
                BATCH_DESCRIPTOR.index -> value = MainframeActionType.Batch(deserializeBatchDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = MainframeActionType.SdkUnknown }
            }
        }
    }
    // If the object had no keys besides __type, value stays null and a DeserializationException is
    // thrown.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MainframeActionType")
}
