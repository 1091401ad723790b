/*
 * Writes an Input union as a JSON object with one member. Input.File goes under the key "file",
 * with its content written by serializeInputFileDocument. Input.SdkUnknown cannot be written and
 * raises SerializationException.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Input
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeInputDocument(serializer: Serializer, input: Input) {
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each branch writes at most one field, so a successful call always produces a
            // single-member object, matching what deserializeInputDocument expects.
            when (input) {
                is Input.File -> field(FILE_DESCRIPTOR, input.value, ::serializeInputFileDocument)
                is Input.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
            }
        }
        .endStruct()
}
