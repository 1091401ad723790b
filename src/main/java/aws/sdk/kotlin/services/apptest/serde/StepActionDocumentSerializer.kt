/*
 * Writes the StepAction union as a JSON object with a single member. The key is "resourceAction",
 * "mainframeAction" or "compareAction", chosen by subtype, and each body is written by its nested
 * serializer. serializeResourceActionDocument from this package handles the resourceAction case.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.StepAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStepActionDocument(serializer: Serializer, input: StepAction) {
    val RESOURCEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceAction"))
    val MAINFRAMEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mainframeAction"))
    val COMPAREACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("compareAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEACTION_DESCRIPTOR)
        field(MAINFRAMEACTION_DESCRIPTOR)
        field(COMPAREACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs, so the output never holds more than one member. SdkUnknown
        // throws SerializationException, and so does an SdkUnknown nested inside ResourceAction
        // when its serializer is reached.
        when (input) {
            is StepAction.ResourceAction -> field(RESOURCEACTION_DESCRIPTOR, input.value, ::serializeResourceActionDocument)
            is StepAction.MainframeAction -> field(MAINFRAMEACTION_DESCRIPTOR, input.value, ::serializeMainframeActionDocument)
            is StepAction.CompareAction -> field(COMPAREACTION_DESCRIPTOR, input.value, ::serializeCompareActionDocument)
            is StepAction.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
