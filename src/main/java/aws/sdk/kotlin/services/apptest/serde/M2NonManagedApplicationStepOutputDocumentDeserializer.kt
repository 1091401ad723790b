/*
 * Reads an M2NonManagedApplicationStepOutput from an object whose descriptor declares no fields,
 * so no value reaches the builder.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplicationStepOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

fun deserializeM2NonManagedApplicationStepOutputDocument(deserializer: Deserializer): M2NonManagedApplicationStepOutput {
    val builder = M2NonManagedApplicationStepOutput.Builder()
    val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (struct.findNextFieldIndex()) {
            // Each key is skipped, which consumes the whole object so the enclosing parse resumes
            // after it.
            null -> break@loop
            else -> struct.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
