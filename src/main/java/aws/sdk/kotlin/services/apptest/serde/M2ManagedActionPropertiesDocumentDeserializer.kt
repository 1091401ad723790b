/*
 * Reads a JSON object into an M2ManagedActionProperties, taking the boolean forceStop and the
 * string importDataSetLocation. The descriptors are rebuilt on each call and their indexes are
 * matched while the struct is walked. The builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2ManagedActionProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeM2ManagedActionPropertiesDocument(deserializer: Deserializer): M2ManagedActionProperties {
    val builder = M2ManagedActionProperties.Builder()
    val FORCESTOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceStop"))
    val IMPORTDATASETLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("importDataSetLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORCESTOP_DESCRIPTOR)
        field(IMPORTDATASETLOCATION_DESCRIPTOR)
    }
    // Fields may arrive in any order. findNextFieldIndex returns null once the object ends, which
    // exits the loop. Keys not among the two descriptors are skipped, so extra members do not stop
    // the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FORCESTOP_DESCRIPTOR.index -> builder.forceStop = deserializeBoolean()
                IMPORTDATASETLOCATION_DESCRIPTOR.index -> builder.importDataSetLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
