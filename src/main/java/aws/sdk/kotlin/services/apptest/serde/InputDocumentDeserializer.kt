/*
 * Reads the Input union from one JSON object. The key "file" becomes Input.File, built by
 * deserializeInputFileDocument from the same deserializer. Any other key except "__type" is
 * skipped and recorded as Input.SdkUnknown.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Input
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInputDocument(deserializer: Deserializer): Input {
    var value: Input? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(FILE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Assignments overwrite value, so if the object carries several members the last one read
        // decides the result.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = Input.File(deserializeInputFileDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    value = Input.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves value null, which is reported as a DeserializationException rather
    // than returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: Input")
}
