/*
 * Turns the HTTP response of the create-test-case call into a CreateTestCaseResponse. The
 * deserializer first checks the status and sends failures down the error path. On success it fills
 * a builder from the JSON body through deserializeCreateTestCaseOperationBody, then runs
 * correctErrors and builds. A missing body leaves every builder field unset.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateTestCaseOperationDeserializer : HttpDeserializer.NonStreaming<CreateTestCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTestCaseResponse {
        // throwCreateTestCaseError returns Nothing, so a non-success status always ends here with
        // an exception and the body is never parsed as a response.
        if (!call.response.status.isSuccess()) throwCreateTestCaseError(context, call, payload)
        val builder = CreateTestCaseResponse.Builder()
        payload?.let { deserializeCreateTestCaseOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Delegates to throwGetTestConfigurationError, so this operation uses that function's error
 * mapping.
 */
internal fun throwCreateTestCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetTestConfigurationError(context, call, payload)

internal fun deserializeCreateTestCaseOperationBody(builder: CreateTestCaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TESTCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseId"))
    val TESTCASEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testCaseVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTCASEID_DESCRIPTOR)
        field(TESTCASEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object, skipping
        // unknown keys: {"testCaseId":"a","extra":1,"testCaseVersion":2} yields id a and version
        // 2.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TESTCASEID_DESCRIPTOR.index -> builder.testCaseId = deserializeString()
                TESTCASEVERSION_DESCRIPTOR.index -> builder.testCaseVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
