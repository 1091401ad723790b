/*
 * Reads a DatabaseCdc object whose two members are themselves structures, decoded by
 * deserializeSourceDatabaseMetadataDocument and deserializeTargetDatabaseMetadataDocument. The
 * loop stores each one in the builder, and the result is built after correctErrors.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.DatabaseCdc
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatabaseCdcDocument(deserializer: Deserializer): DatabaseCdc {
    val builder = DatabaseCdc.Builder()
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceMetadata"))
    val TARGETMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEMETADATA_DESCRIPTOR)
        field(TARGETMETADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested readers receive the same outer deserializer, so they consume the
                // member's object in place before the loop looks for the next key.
                SOURCEMETADATA_DESCRIPTOR.index -> builder.sourceMetadata = deserializeSourceDatabaseMetadataDocument(deserializer)
                TARGETMETADATA_DESCRIPTOR.index -> builder.targetMetadata = deserializeTargetDatabaseMetadataDocument(deserializer)
                // A body {} ends the loop at once and leaves both metadata members null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
