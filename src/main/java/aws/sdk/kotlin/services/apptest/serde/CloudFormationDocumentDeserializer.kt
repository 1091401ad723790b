/*
 * Reads a JSON object into a CloudFormation value, taking only the "templateLocation" string.
 * Every other key is skipped, and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CloudFormation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudFormationDocument(deserializer: Deserializer): CloudFormation {
    val builder = CloudFormation.Builder()
    val TEMPLATELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATELOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Example: {"templateLocation":"t","x":1} sets templateLocation to "t" and skips x. An
        // empty object leaves the Builder unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TEMPLATELOCATION_DESCRIPTOR.index -> builder.templateLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
