/*
 * Reads the FileMetadata union, whose only known member is databaseCDC. Unlike the struct readers
 * it keeps a single value variable that each key it meets replaces, and it fails if the object
 * held no usable key.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.FileMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFileMetadataDocument(deserializer: Deserializer): FileMetadata {
    var value: FileMetadata? = null
    val DATABASECDC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("databaseCDC"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keys named __type are ignored, so they neither set nor reset the value.
        trait(IgnoreKey("__type"))
        field(DATABASECDC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key wraps the nested DatabaseCdc, and any other key yields SdkUnknown. Since
            // the last key wins, {"databaseCDC":{},"other":1} ends as SdkUnknown.
            when (findNextFieldIndex()) {
                DATABASECDC_DESCRIPTOR.index -> value = FileMetadata.DatabaseCdc(deserializeDatabaseCdcDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = FileMetadata.SdkUnknown }
            }
        }
    }
    // An empty object {} leaves value null, which raises a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FileMetadata")
}
