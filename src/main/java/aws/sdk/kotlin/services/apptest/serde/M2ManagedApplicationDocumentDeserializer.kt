/*
 * Reads an M2ManagedApplication object into its model. applicationId is taken as a string, and
 * runtime is converted from its string form with M2ManagedRuntime.fromValue.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2ManagedApplication
import aws.sdk.kotlin.services.apptest.model.M2ManagedRuntime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeM2ManagedApplicationDocument(deserializer: Deserializer): M2ManagedApplication {
    val builder = M2ManagedApplication.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runtime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(RUNTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null and skips unknown keys, so
        // {"applicationId":"a","note":"x"} sets only applicationId and leaves runtime null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                RUNTIME_DESCRIPTOR.index -> builder.runtime = M2ManagedRuntime.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every key is read and before build, so it acts on
    // the final state.
    builder.correctErrors()
    return builder.build()
}
