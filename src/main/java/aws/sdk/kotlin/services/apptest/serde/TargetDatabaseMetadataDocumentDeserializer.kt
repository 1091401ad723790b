/*
 * Reads a TargetDatabaseMetadata JSON object into its builder. "captureTool" is converted through
 * CaptureTool.fromValue and "type" through TargetDatabase.fromValue. Unknown keys are skipped, and
 * correctErrors runs before build. The structure matches SourceDatabaseMetadata except for the
 * enum used for "type".
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CaptureTool
import aws.sdk.kotlin.services.apptest.model.TargetDatabase
import aws.sdk.kotlin.services.apptest.model.TargetDatabaseMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetDatabaseMetadataDocument(deserializer: Deserializer): TargetDatabaseMetadata {
    val builder = TargetDatabaseMetadata.Builder()
    val CAPTURETOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("captureTool"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPTURETOOL_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both enum members arrive as JSON strings, which fromValue maps onto the enum
                // types.
                CAPTURETOOL_DESCRIPTOR.index -> builder.captureTool = CaptureTool.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = TargetDatabase.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
