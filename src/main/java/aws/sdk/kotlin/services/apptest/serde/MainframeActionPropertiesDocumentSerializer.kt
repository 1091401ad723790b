/*
 * Writes MainframeActionProperties as a JSON object that holds at most the dmsTaskArn string.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeActionProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMainframeActionPropertiesDocument(serializer: Serializer, input: MainframeActionProperties) {
    val DMSTASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dmsTaskArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DMSTASKARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The struct is still opened and closed, so a null dmsTaskArn writes no key and yields the
        // empty object {}.
        input.dmsTaskArn?.let { field(DMSTASKARN_DESCRIPTOR, it) }
    }
}
