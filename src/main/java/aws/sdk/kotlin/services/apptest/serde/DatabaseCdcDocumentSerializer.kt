/*
 * Writes a DatabaseCdc as a JSON object with optional sourceMetadata and targetMetadata members,
 * each written by its own nested serializer. It is the write side of
 * deserializeDatabaseCdcDocument and uses the same key names.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.DatabaseCdc
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatabaseCdcDocument(serializer: Serializer, input: DatabaseCdc) {
    val SOURCEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceMetadata"))
    val TARGETMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCEMETADATA_DESCRIPTOR)
        field(TARGETMETADATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out, so a DatabaseCdc with only targetMetadata set yields an
        // object with just that key.
        input.sourceMetadata?.let { field(SOURCEMETADATA_DESCRIPTOR, it, ::serializeSourceDatabaseMetadataDocument) }
        input.targetMetadata?.let { field(TARGETMETADATA_DESCRIPTOR, it, ::serializeTargetDatabaseMetadataDocument) }
    }
}
