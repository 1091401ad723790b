/*
 * Turns the HTTP response of the AppTest GetTestSuite call into either a GetTestSuiteResponse or a
 * thrown exception. The deserializer class sends non-success statuses to throwGetTestSuiteError,
 * which hands the whole error path to throwGetTestConfigurationError. A success body goes to
 * deserializeGetTestSuiteOperationBody. That function walks the top-level JSON object: it reads
 * scalars inline, builds the two step lists and the tag map in place, and passes nested objects to
 * separate document readers that share the same deserializer.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.GetTestSuiteResponse
import aws.sdk.kotlin.services.apptest.model.Step
import aws.sdk.kotlin.services.apptest.model.TestSuiteLifecycle
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetTestSuiteOperationDeserializer : HttpDeserializer.NonStreaming<GetTestSuiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTestSuiteResponse {
        // Execution continues past this line only on a success status, because the error function
        // never returns.
        if (!call.response.status.isSuccess()) throwGetTestSuiteError(context, call, payload)
        val builder = GetTestSuiteResponse.Builder()
        // With no body, the builder stays empty and a response is still built from it.
        payload?.let { deserializeGetTestSuiteOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Passes every argument unchanged to throwGetTestConfigurationError; the Nothing return type is
 * what lets the caller above treat this call as terminating.
 */
internal fun throwGetTestSuiteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    // Every AppTest operation answers with the same five error types.
    throwGetTestConfigurationError(context, call, payload)

/**
 * Reads the top-level JSON object into the builder; each of the fourteen keys is matched by the
 * index its descriptor receives when it is added to OBJ_DESCRIPTOR.
 */
internal fun deserializeGetTestSuiteOperationBody(builder: GetTestSuiteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AFTERSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("afterSteps"))
    val BEFORESTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("beforeSteps"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TESTCASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testCases"))
    val TESTSUITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSuiteArn"))
    val TESTSUITEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSuiteId"))
    val TESTSUITEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testSuiteVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTERSTEPS_DESCRIPTOR)
        field(BEFORESTEPS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LATESTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TESTCASES_DESCRIPTOR)
        field(TESTSUITEARN_DESCRIPTOR)
        field(TESTSUITEID_DESCRIPTOR)
        field(TESTSUITEVERSION_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex yields null at the close of the object. Unrecognised
    // keys are skipped rather than rejected.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // JSON null entries in the step list are consumed and dropped, so [stepA, null,
                // stepB] yields a list of two steps. Each non-null element is read as a full Step
                // object.
                AFTERSTEPS_DESCRIPTOR.index -> builder.afterSteps = deserializer.deserializeList(AFTERSTEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Step>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeStepDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // beforeSteps is read in the same way as afterSteps, into its own fresh list.
                BEFORESTEPS_DESCRIPTOR.index -> builder.beforeSteps = deserializer.deserializeList(BEFORESTEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<Step>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeStepDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Both timestamps use epoch seconds, so a value of 90 means 90 seconds after the
                // Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // latestVersion is a nested object, read by its own document reader on the shared
                // deserializer.
                LATESTVERSION_DESCRIPTOR.index -> builder.latestVersion = deserializeTestSuiteLatestVersionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = TestSuiteLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // A tag whose value is JSON null is consumed and left out of the map:
                // {"a":"x","b":null} gives a map holding only key a.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        // The key is read before the value check so that the parser is positioned
                        // on the value.
                        val key0 = key()
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                // testCases is described as a struct rather than a list and is handed whole to its
                // own document reader.
                TESTCASES_DESCRIPTOR.index -> builder.testCases = deserializeTestCasesDocument(deserializer)
                TESTSUITEARN_DESCRIPTOR.index -> builder.testSuiteArn = deserializeString()
                TESTSUITEID_DESCRIPTOR.index -> builder.testSuiteId = deserializeString()
                TESTSUITEVERSION_DESCRIPTOR.index -> builder.testSuiteVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
