/*
 * Writes SourceDatabaseMetadata as a JSON object holding "captureTool" and "type", each as the
 * string value of its enum.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.SourceDatabaseMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSourceDatabaseMetadataDocument(serializer: Serializer, input: SourceDatabaseMetadata) {
    val CAPTURETOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("captureTool"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPTURETOOL_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional fields elsewhere in this package, both members are written with no
        // null check, so they are always present in the output.
        field(CAPTURETOOL_DESCRIPTOR, input.captureTool.value)
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
