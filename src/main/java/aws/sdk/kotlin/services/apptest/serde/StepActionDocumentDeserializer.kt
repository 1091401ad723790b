/*
 * Reads the StepAction union from a JSON object that may hold "resourceAction", "mainframeAction"
 * or "compareAction", each handed to its own nested reader. Any other key, except the ignored
 * "__type", is skipped and turns the result into SdkUnknown. Members overwrite one another, so the
 * last key in the object wins.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.StepAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepActionDocument(deserializer: Deserializer): StepAction {
    // Null until the first member is read. {} or {"__type":"X"} leaves it null and ends in
    // DeserializationException.
    var value: StepAction? = null
    val RESOURCEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceAction"))
    val MAINFRAMEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mainframeAction"))
    val COMPAREACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("compareAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(RESOURCEACTION_DESCRIPTOR)
        field(MAINFRAMEACTION_DESCRIPTOR)
        field(COMPAREACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested ResourceAction is itself a union, so this can produce
                // StepAction.ResourceAction wrapping ResourceAction.SdkUnknown when the inner
                // object holds only an unknown key.
                RESOURCEACTION_DESCRIPTOR.index -> value = StepAction.ResourceAction(deserializeResourceActionDocument(deserializer))
                MAINFRAMEACTION_DESCRIPTOR.index -> value = StepAction.MainframeAction(deserializeMainframeActionDocument(deserializer))
                COMPAREACTION_DESCRIPTOR.index -> value = StepAction.CompareAction(deserializeCompareActionDocument(deserializer))
                // findNextFieldIndex returns null once the closing brace is reached, which is the
                // only exit from the loop.
                null -> break@loop
                else -> { skipValue(); value = StepAction.SdkUnknown }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StepAction")
}
