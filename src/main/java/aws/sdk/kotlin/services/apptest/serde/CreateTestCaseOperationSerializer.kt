/*
 * Builds the HTTP request that creates a test case: a POST to /testcase with a JSON body carrying
 * the request's members. Descriptors name each JSON key and are registered in an object descriptor
 * that serializeStruct then writes. Each step is written by serializeStepDocument, and tags are
 * written as key/value entries of a JSON object.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CreateTestCaseRequest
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

internal class CreateTestCaseOperationSerializer : HttpSerializer.NonStreaming<CreateTestCaseRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTestCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/testcase"
        val serializer = JsonSerializer()
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("steps"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(STEPS_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each member is written only when non-null, so a request with only name "t" becomes
            // {"name":"t"}.
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // Each step is wrapped with asSdkSerializable so that serializeStepDocument writes it
            // as a nested object inside the steps array. An empty list still opens the array and
            // yields [].
            input.steps?.let { listField(STEPS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeStepDocument)) } }
            input.tags?.let { mapField(TAGS_DESCRIPTOR) { for ((key, value) in it) entry(key, value) } }
        }
        // The bytes are taken only after serializeStruct has closed the object, and the JSON
        // Content-Type header is set alongside the body.
        builder.body = HttpBody.fromBytes(serializer.toByteArray())
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
