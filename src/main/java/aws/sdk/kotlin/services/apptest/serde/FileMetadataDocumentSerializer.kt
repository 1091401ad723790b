/*
 * Writes the FileMetadata union as an object holding exactly one key, chosen by the variant's
 * type. The when over the variants picks the member and its nested serializer.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.FileMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFileMetadataDocument(serializer: Serializer, input: FileMetadata) {
    val DATABASECDC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databaseCDC"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASECDC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // DatabaseCdc is written under databaseCDC by serializeDatabaseCdcDocument. SdkUnknown
        // cannot be written and throws a SerializationException instead.
        when (input) {
            is FileMetadata.DatabaseCdc -> field(DATABASECDC_DESCRIPTOR, input.value, ::serializeDatabaseCdcDocument)
            is FileMetadata.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
