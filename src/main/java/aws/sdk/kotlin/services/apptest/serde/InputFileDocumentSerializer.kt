/*
 * Writes an InputFile as a JSON object, as the counterpart of deserializeInputFileDocument. The
 * two location strings are passed straight to field. The nested metadata object is written through
 * serializeFileMetadataDocument. Members are emitted in a different order from the descriptor,
 * which is harmless because the reader matches keys by index, not by position.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.InputFile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeInputFileDocument(serializer: Serializer, input: InputFile) {
    val FILEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileMetadata"))
    val SOURCELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceLocation"))
    val TARGETLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEMETADATA_DESCRIPTOR)
        field(SOURCELOCATION_DESCRIPTOR)
        field(TARGETLOCATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(SOURCELOCATION_DESCRIPTOR, input.sourceLocation)
            field(TARGETLOCATION_DESCRIPTOR, input.targetLocation)
            // fileMetadata is nullable, and its key is emitted only when a value is present.
            input.fileMetadata?.also { field(FILEMETADATA_DESCRIPTOR, it, ::serializeFileMetadataDocument) }
        }
        .endStruct()
}
