/*
 * Reads one JSON object into a Tn3270StepInput. Only the "resource" key is bound, and its value is
 * read by deserializeMainframeResourceSummaryDocument on the same deserializer. The value of any
 * other key is skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Tn3270StepInput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTn3270StepInputDocument(deserializer: Deserializer): Tn3270StepInput {
    val builder = Tn3270StepInput.Builder()
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeMainframeResourceSummaryDocument(deserializer)
                // findNextFieldIndex returns null once the object's keys are used up, and that is
                // the only way out of the loop; without this break the loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
