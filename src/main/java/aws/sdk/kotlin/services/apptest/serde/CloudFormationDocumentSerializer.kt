/*
 * Writes a CloudFormation value as a JSON object with one field, templateLocation. It uses the
 * same JSON name that deserializeCloudFormationDocument reads.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CloudFormation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudFormationDocument(serializer: Serializer, input: CloudFormation) {
    // The field name here must stay equal to the deserializer's, or written templates will not
    // read back.
    val TEMPLATELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATELOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TEMPLATELOCATION_DESCRIPTOR, input.templateLocation)
    }
}
