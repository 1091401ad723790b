/*
 * Reads an InputFile JSON object into InputFile.Builder, taking its members in whatever order they
 * appear. The nested "fileMetadata" object is read by deserializeFileMetadataDocument on the same
 * deserializer. The two location strings are read directly, and keys not in the descriptor are
 * skipped.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.InputFile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInputFileDocument(deserializer: Deserializer): InputFile {
    val builder = InputFile.Builder()
    val FILEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileMetadata"))
    val SOURCELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceLocation"))
    val TARGETLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEMETADATA_DESCRIPTOR)
        field(SOURCELOCATION_DESCRIPTOR)
        field(TARGETLOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole sub-object, so the loop resumes at the next
                // key of this object.
                FILEMETADATA_DESCRIPTOR.index -> builder.fileMetadata = deserializeFileMetadataDocument(deserializer)
                SOURCELOCATION_DESCRIPTOR.index -> builder.sourceLocation = deserializeString()
                TARGETLOCATION_DESCRIPTOR.index -> builder.targetLocation = deserializeString()
                // No further field index means the end of this object has been reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every present member has been read, so it acts on the complete set of values
    // before build.
    builder.correctErrors()
    return builder.build()
}
