/*
 * Writes an M2ManagedActionProperties as a JSON object with forceStop and importDataSetLocation.
 * It uses the same names and kinds as the matching reader, so the keys stay in step both ways.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2ManagedActionProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeM2ManagedActionPropertiesDocument(serializer: Serializer, input: M2ManagedActionProperties) {
    val FORCESTOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceStop"))
    val IMPORTDATASETLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importDataSetLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORCESTOP_DESCRIPTOR)
        field(IMPORTDATASETLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null. An instance with both unset comes out
        // as an empty JSON object instead of carrying null values.
        input.forceStop?.let { field(FORCESTOP_DESCRIPTOR, it) }
        input.importDataSetLocation?.let { field(IMPORTDATASETLOCATION_DESCRIPTOR, it) }
    }
}
