/*
 * Writes an M2ManagedApplication as a JSON object with applicationId and runtime keys. It is the
 * write side of deserializeM2ManagedApplicationDocument.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2ManagedApplication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeM2ManagedApplicationDocument(serializer: Serializer, input: M2ManagedApplication) {
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runtime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(RUNTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are written every time, with no null check. The runtime enum goes out as
        // its value string, which M2ManagedRuntime.fromValue reads back on the deserializing side.
        field(APPLICATIONID_DESCRIPTOR, input.applicationId)
        field(RUNTIME_DESCRIPTOR, input.runtime.value)
    }
}
