/*
 * Reads MainframeActionProperties from a JSON object whose only known key is dmsTaskArn, which is
 * read as a string into the builder.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeActionProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMainframeActionPropertiesDocument(deserializer: Deserializer): MainframeActionProperties {
    val builder = MainframeActionProperties.Builder()
    val DMSTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dmsTaskArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DMSTASKARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DMSTASKARN_DESCRIPTOR.index -> builder.dmsTaskArn = deserializeString()
                // The loop ends when the object closes. Other keys are skipped, so an empty
                // object, or one holding only unknown keys, builds a value with dmsTaskArn left
                // unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
