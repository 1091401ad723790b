/*
 * Reads the StepRunSummary union from a JSON object. "mainframeAction" goes to
 * deserializeMainframeActionSummaryDocument and "resourceAction" goes to
 * deserializeResourceActionSummaryDocument. Any other key is skipped and becomes SdkUnknown, and
 * the last member read decides the result.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.StepRunSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepRunSummaryDocument(deserializer: Deserializer): StepRunSummary {
    // Null until a member is read. An object with no recognised or unknown members throws at the
    // return.
    var value: StepRunSummary? = null
    val MAINFRAMEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mainframeAction"))
    val RESOURCEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // "__type" is ignored, so it neither becomes SdkUnknown nor counts as a member.
        trait(IgnoreKey("__type"))
        field(MAINFRAMEACTION_DESCRIPTOR)
        field(RESOURCEACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAINFRAMEACTION_DESCRIPTOR.index -> value = StepRunSummary.MainframeAction(deserializeMainframeActionSummaryDocument(deserializer))
                // The nested ResourceActionSummary is a union too, and it throws on its own if its
                // object is empty.
                RESOURCEACTION_DESCRIPTOR.index -> value = StepRunSummary.ResourceAction(deserializeResourceActionSummaryDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = StepRunSummary.SdkUnknown }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StepRunSummary")
}
