/*
 * Turns the HTTP reply of UpdateTestCase into a response object. A successful reply with a body is
 * parsed for testCaseId and testCaseVersion. A successful reply with no payload yields a response
 * with neither field assigned. Failed replies are handed to the GetTestConfiguration error
 * handler, which decides which exception gets thrown.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseResponse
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

public class UpdateTestCaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTestCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTestCaseResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateTestCaseError(context, call, payload)
        }
        val builder = UpdateTestCaseResponse.Builder()
        // A null payload skips parsing entirely, while correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeUpdateTestCaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The delegate also returns Nothing, so this expression body type-checks and the call never
 * returns.
 */
internal fun throwUpdateTestCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    // Every AppTest operation answers with the same five error types.
    throwGetTestConfigurationError(context, call, payload)

internal fun deserializeUpdateTestCaseOperationBody(builder: UpdateTestCaseResponse.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer is made over the raw payload bytes for each response.
    val deserializer = JsonDeserializer(payload)
    val TESTCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseId"))
    // The version is declared with the Integer kind, which matches the deserializeInt call used
    // for it in the loop.
    val TESTCASEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testCaseVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTCASEID_DESCRIPTOR)
        field(TESTCASEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TESTCASEID_DESCRIPTOR.index -> builder.testCaseId = deserializeString()
                TESTCASEVERSION_DESCRIPTOR.index -> builder.testCaseVersion = deserializeInt()
                // Reaching the end of the object stops the loop, and any unrecognized keys seen
                // before that point were skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
