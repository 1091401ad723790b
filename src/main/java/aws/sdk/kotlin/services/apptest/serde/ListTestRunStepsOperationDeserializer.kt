/*
 * Turns the HTTP response of the ListTestRunSteps call into a ListTestRunStepsResponse, or throws
 * when the status is not a success. The deserializer class checks the status first, and on success
 * streams the JSON body into one response builder through deserializeListTestRunStepsOperationBody
 * before building. Error responses go to throwListTestRunStepsError, which maps the error code to
 * a typed exception and attaches response metadata.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.AppTestException
import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsResponse
import aws.sdk.kotlin.services.apptest.model.TestRunStepSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListTestRunStepsOperationDeserializer : HttpDeserializer.NonStreaming<ListTestRunStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTestRunStepsResponse {
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) throwListTestRunStepsError(context, call, payload)
        val builder = ListTestRunStepsResponse.Builder()
        if (payload != null) {
            deserializeListTestRunStepsOperationBody(builder, payload)
        }
        // Runs after the body is parsed and before build, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. Both the parse-failure path and the code-matched path attach ASE error metadata
 * first.
 */
internal fun throwListTestRunStepsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Headers and payload together give the error code. A failure here is wrapped with its cause
    // instead of escaping raw.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppTestException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppTestException(errorDetails.message)
    }
    // This comes after the branch, so the fallback exception also gets the response and error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTestRunStepsOperationBody(builder: ListTestRunStepsResponse.Builder, payload: ByteArray) {
    val payloadParser = JsonDeserializer(payload)

    // The JSON names must match the service's keys exactly. A key matching neither descriptor is
    // skipped below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TESTRUNSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("testRunSteps"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TESTRUNSTEPS_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the object's end, which breaks the loop. An unknown key
    // goes to skipValue, so new fields don't stop parsing.
    payloadParser.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                TESTRUNSTEPS_DESCRIPTOR.index -> builder.testRunSteps =
                    payloadParser.deserializeList(TESTRUNSTEPS_DESCRIPTOR) {
                        // For [s1, null, s2], col0 ends holding the two summaries in order.
                        val col0 = mutableListOf<TestRunStepSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeTestRunStepSummaryDocument(payloadParser) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
