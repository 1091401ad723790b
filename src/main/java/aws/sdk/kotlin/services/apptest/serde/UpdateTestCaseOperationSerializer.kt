/*
 * Turns an UpdateTestCaseRequest into a PATCH request to testcases/{testCaseId} whose JSON body
 * carries only the description and steps members. The id is checked first, so a null id throws
 * IllegalArgumentException and no request is built or sent. Each step is written through
 * serializeStepDocument, and the Content-Type is set to JSON on every call.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateTestCaseOperationSerializer : HttpSerializer.NonStreaming<UpdateTestCaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTestCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        requireNotNull(input.testCaseId) { "testCaseId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("testcases"))
            // SmithyLabel encoding escapes characters such as '/', so the id stays one path
            // segment; for example "tc/1" becomes "tc%2F1".
            add(PercentEncoding.SmithyLabel.encode(input.testCaseId))
        }
        val serializer = JsonSerializer()
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)
            field(STEPS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are left out of the JSON rather than written as null, so a request with
            // neither member still sends the body {}.
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            // Each element is wrapped with serializeStepDocument, so the step's own action union
            // and name are written by that function inside the array.
            input.steps?.let { listField(STEPS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeStepDocument)) } }
        }
        builder.body = HttpBody.fromBytes(serializer.toByteArray())
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
