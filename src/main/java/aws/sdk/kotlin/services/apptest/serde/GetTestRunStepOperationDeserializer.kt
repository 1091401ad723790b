/*
 * Turns the HTTP response of the AppTest GetTestRunStep call into either a GetTestRunStepResponse
 * or a thrown exception. The deserializer class checks the status first. A non-success status goes
 * to throwGetTestRunStepError, which never returns. A success hands the raw body to
 * deserializeGetTestRunStepOperationBody, which fills a builder one JSON field at a time. The
 * error function reads the restJson1 error code and message, picks a matching modeled exception
 * when the code is known, and attaches service metadata before throwing.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.AppTestException
import aws.sdk.kotlin.services.apptest.model.GetTestRunStepResponse
import aws.sdk.kotlin.services.apptest.model.StepRunStatus
import aws.smithy.kotlin.runtime.InternalApi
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetTestRunStepOperationDeserializer : HttpDeserializer.NonStreaming<GetTestRunStepResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTestRunStepResponse {
        // throwGetTestRunStepError returns Nothing, so execution only gets past this line when the
        // status was a success.
        if (!call.response.status.isSuccess()) throwGetTestRunStepError(context, call, payload)
        val builder = GetTestRunStepResponse.Builder()
        // A null payload leaves every builder field unset, so a success with no body still builds
        // a response.
        payload?.let { deserializeGetTestRunStepOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

@OptIn(InternalApi::class)
internal fun throwGetTestRunStepError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes and the
    // call is copied with it. This lets the modeled error deserializers and the metadata step see
    // the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error at all, the parse failure becomes the
    // cause of a generic AppTestException, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppTestException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // pick the modeled error type named by the error code, if any
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // An unknown or absent code falls back to a generic AppTestException that carries only the
    // parsed message; for example, a code of "ConflictException" takes this branch.
    val baseException = when (deserializer) {
        null -> AppTestException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall, payload)
    }

    // Metadata is attached on both branches after the exception is built, this time with the
    // parsed error details.
    throw baseException.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Reads the JSON object body into the builder; the when below matches each key by the index its
 * descriptor receives when it is added to OBJ_DESCRIPTOR.
 */
internal fun deserializeGetTestRunStepOperationBody(builder: GetTestRunStepResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AFTERSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("afterStep"))
    val BEFORESTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("beforeStep"))
    val RUNENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("runEndTime"))
    val RUNSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("runStartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepName"))
    val STEPRUNSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stepRunSummary"))
    val TESTCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseId"))
    val TESTCASEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testCaseVersion"))
    val TESTRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testRunId"))
    val TESTSUITEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSuiteId"))
    val TESTSUITEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testSuiteVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTERSTEP_DESCRIPTOR)
        field(BEFORESTEP_DESCRIPTOR)
        field(RUNENDTIME_DESCRIPTOR)
        field(RUNSTARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STEPNAME_DESCRIPTOR)
        field(STEPRUNSUMMARY_DESCRIPTOR)
        field(TESTCASEID_DESCRIPTOR)
        field(TESTCASEVERSION_DESCRIPTOR)
        field(TESTRUNID_DESCRIPTOR)
        field(TESTSUITEID_DESCRIPTOR)
        field(TESTSUITEVERSION_DESCRIPTOR)
    }

    // findNextFieldIndex yields null once the object closes, which ends the loop. Any key outside
    // the thirteen descriptors is skipped, so extra fields in the response do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AFTERSTEP_DESCRIPTOR.index -> builder.afterStep = deserializeBoolean()
                BEFORESTEP_DESCRIPTOR.index -> builder.beforeStep = deserializeBoolean()
                // Both run times arrive as epoch seconds: a JSON value of 90 becomes the instant
                // 90 seconds after the Unix epoch.
                RUNENDTIME_DESCRIPTOR.index -> builder.runEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RUNSTARTTIME_DESCRIPTOR.index -> builder.runStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as a JSON string and is mapped to a StepRunStatus by
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status =
                    StepRunStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STEPNAME_DESCRIPTOR.index -> builder.stepName = deserializeString()
                // The nested summary object is read by a separate document reader that is given
                // this same deserializer, so the next key is looked for only after that reader
                // returns.
                STEPRUNSUMMARY_DESCRIPTOR.index -> builder.stepRunSummary = deserializeStepRunSummaryDocument(deserializer)
                TESTCASEID_DESCRIPTOR.index -> builder.testCaseId = deserializeString()
                TESTCASEVERSION_DESCRIPTOR.index -> builder.testCaseVersion = deserializeInt()
                TESTRUNID_DESCRIPTOR.index -> builder.testRunId = deserializeString()
                TESTSUITEID_DESCRIPTOR.index -> builder.testSuiteId = deserializeString()
                TESTSUITEVERSION_DESCRIPTOR.index -> builder.testSuiteVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
