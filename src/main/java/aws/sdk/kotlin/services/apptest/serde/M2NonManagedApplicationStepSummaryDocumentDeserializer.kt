/*
 * Reads an M2NonManagedApplicationStepSummary, whose two members are nested objects. For each one,
 * the loop hands the same deserializer to the step input or step output reader, which consumes the
 * nested object at the current position before this loop asks for the next key.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplicationStepSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val STEPINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepInput"))

private val STEPOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepOutput"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STEPINPUT_DESCRIPTOR)
    field(STEPOUTPUT_DESCRIPTOR)
}

fun deserializeM2NonManagedApplicationStepSummaryDocument(deserializer: Deserializer): M2NonManagedApplicationStepSummary {
    val builder = M2NonManagedApplicationStepSummary.Builder()
    val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (struct.findNextFieldIndex()) {
            STEPINPUT_DESCRIPTOR.index -> builder.stepInput = deserializeM2NonManagedApplicationStepInputDocument(deserializer)
            STEPOUTPUT_DESCRIPTOR.index -> builder.stepOutput = deserializeM2NonManagedApplicationStepOutputDocument(deserializer)
            // Unrecognised keys are skipped, and a summary missing either member leaves that
            // builder property unset. As in the nested readers, correctErrors runs before build.
            null -> break@loop
            else -> struct.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
