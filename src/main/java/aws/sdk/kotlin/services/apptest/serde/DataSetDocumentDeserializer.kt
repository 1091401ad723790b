/*
 * Reads one DataSet JSON object from a deserializer positioned at it and returns the built model.
 * Each known key is matched by index and stored on the builder. The two enum members, format and
 * type, arrive as strings and are converted with their fromValue functions.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.DataSet
import aws.sdk.kotlin.services.apptest.model.DataSetType
import aws.sdk.kotlin.services.apptest.model.Format
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataSetDocument(deserializer: Deserializer): DataSet {
    val builder = DataSet.Builder()
    val CCSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ccsid"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("format"))
    val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CCSID_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(LENGTH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order and unknown ones are skipped:
        // {"name":"d","length":80,"x":true} sets name d and length 80 and leaves ccsid, format and
        // type null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CCSID_DESCRIPTOR.index -> builder.ccsid = deserializeString()
                FORMAT_DESCRIPTOR.index -> builder.format = Format.fromValue(deserializeString())
                LENGTH_DESCRIPTOR.index -> builder.length = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = DataSetType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees the final builder state before build.
    builder.correctErrors()
    return builder.build()
}
