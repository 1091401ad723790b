/*
 * Reads a summary object made of two nested step objects, passing each one to its own document
 * reader on the same deserializer. Because the nested readers share this deserializer, its
 * position moves past each nested object before the next key is looked up. A key absent from the
 * input leaves its builder property unassigned.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Tn3270Summary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTn3270SummaryDocument(deserializer: Deserializer): Tn3270Summary {
    val builder = Tn3270Summary.Builder()
    val STEPINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepInput"))
    val STEPOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepOutput"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(STEPINPUT_DESCRIPTOR)
		field(STEPOUTPUT_DESCRIPTOR)
	} 

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                STEPINPUT_DESCRIPTOR.index -> builder.stepInput = deserializeTn3270StepInputDocument(deserializer)
                STEPOUTPUT_DESCRIPTOR.index -> builder.stepOutput = deserializeTn3270StepOutputDocument(deserializer)
                // A null index means the object has no keys left, which is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
