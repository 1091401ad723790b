/*
 * Checks the rules around the main paths: how error responses map to exception types, what happens
 * with a non-JSON error body, and which requests are refused before sending. It also covers
 * unknown union and enum values, and required members missing from an answer. Each test uses
 * testClient, and several count engine.requests to show whether anything reached the engine.
 */
package aws.sdk.kotlin.services.apptest

import aws.sdk.kotlin.services.apptest.model.AccessDeniedException
import aws.sdk.kotlin.services.apptest.model.AppTestException
import aws.sdk.kotlin.services.apptest.model.BatchSummary
import aws.sdk.kotlin.services.apptest.model.CreateTestCaseRequest
import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.GetTestRunStepRequest
import aws.sdk.kotlin.services.apptest.model.GetTestSuiteRequest
import aws.sdk.kotlin.services.apptest.model.InternalServerException
import aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest
import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest
import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsRequest
import aws.sdk.kotlin.services.apptest.model.MainframeActionSummary
import aws.sdk.kotlin.services.apptest.model.ResourceNotFoundException
import aws.sdk.kotlin.services.apptest.model.Step
import aws.sdk.kotlin.services.apptest.model.StepAction
import aws.sdk.kotlin.services.apptest.model.StepRunStatus
import aws.sdk.kotlin.services.apptest.model.StepRunSummary
import aws.sdk.kotlin.services.apptest.model.TestCaseLifecycle
import aws.sdk.kotlin.services.apptest.model.TestCaseRunStatus
import aws.sdk.kotlin.services.apptest.model.ThrottlingException
import aws.sdk.kotlin.services.apptest.model.UntagResourceRequest
import aws.sdk.kotlin.services.apptest.model.ValidationException
import aws.sdk.kotlin.services.apptest.serde.deserializeTestCaseLatestVersionDocument
import aws.sdk.kotlin.services.apptest.serde.deserializeTestCaseRunSummaryDocument
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue

/**
 * The rules and error paths the jobs rest on.
 */
class RulesTest {
    /**
     * A small valid request reused wherever only error handling matters.
     */
    private val untag = UntagResourceRequest { resourceArn = "arn:x"; tagKeys = listOf("k") }

    @Test
    fun errorTypesBecomeTypedExceptionsAndUnknownOnesTheBase() = runBlocking {
        // Each case pairs an error code with its status. ConflictException is expected to surface
        // as the base AppTestException, with its code still kept in sdkErrorMetadata.
        val cases = listOf(
            Triple("AccessDeniedException", 403, AccessDeniedException::class),
            Triple("ValidationException", 400, ValidationException::class),
            Triple("ResourceNotFoundException", 404, ResourceNotFoundException::class),
            Triple("ThrottlingException", 429, ThrottlingException::class),
            Triple("InternalServerException", 500, InternalServerException::class),
            Triple("ConflictException", 409, AppTestException::class),
        )
        // One job for each of the error readers the jobs share.
        val jobs = listOf<suspend (AppTestClient) -> Any>(
            { it.untagResource(untag) },
            { it.getTestSuite(GetTestSuiteRequest { testSuiteId = "s-1" }) },
            { it.getTestRunStep(GetTestRunStepRequest { testRunId = "r-1"; stepName = "s" }) },
            { it.listTestConfigurations(ListTestConfigurationsRequest {}) },
            { it.listTestRunSteps(ListTestRunStepsRequest { testRunId = "r-1" }) },
        )
        for ((code, status, type) in cases) {
            for (job in jobs) {
                // The body holds only a message, so the error type must come from the
                // X-Amzn-ErrorType header.
                val (client, engine) = testClient(status, """{"message":"failed: $code"}""", mapOf("X-Amzn-ErrorType" to code))
                val e = assertFailsWith<AppTestException> { job(client) }
                assertEquals(type, e::class)
                assertTrue(e.message.startsWith("failed: $code"), e.message)
                assertEquals(code, e.sdkErrorMetadata.errorCode)
                // Exactly one request per call shows that none of these codes is resent by this
                // client, including 429 and 500.
                assertEquals(1, engine.requests.size, "$code is not sent again")
            }
        }
    }

    @Test
    fun errorTypeFromTheBodyAndItsMembers() = runBlocking {
        // With no type header, the code is taken from the body's __type key, and resourceId and
        // resourceType fill the exception's own members.
        val (client, _) = testClient(404, """{"__type":"ResourceNotFoundException","message":"gone","resourceId":"tc-9","resourceType":"TestConfiguration"}""")
        val e = assertFailsWith<ResourceNotFoundException> { client.getTestConfiguration(GetTestConfigurationRequest { testConfigurationId = "tc-9" }) }
        assertEquals("tc-9" to "TestConfiguration", e.resourceId to e.resourceType)

        val (busy, _) = testClient(500, """{"message":"busy"}""", mapOf("X-Amzn-ErrorType" to "InternalServerException", "Retry-After" to "30"))
        // The Retry-After header value 30 is read into retryAfterSeconds.
        assertEquals(30, assertFailsWith<InternalServerException> { busy.untagResource(untag) }.retryAfterSeconds)
    }

    @Test
    fun errorBodyThatIsNotJson() = runBlocking {
        val (client, _) = testClient(502, "<html>Bad Gateway</html>")
        val e = assertFailsWith<AppTestException> { client.untagResource(untag) }
        assertEquals(AppTestException::class, e::class)
        // An unparseable body still produces the base exception, and its message starts with the
        // parse failure text instead of the body.
        assertTrue(e.message.startsWith("Failed to parse response as 'restJson1' error"), e.message)
    }

    @Test
    fun missingPathLabelFailsBeforeSending() = runBlocking {
        val (client, engine) = testClient(200, "{}")
        // Each call lacks a path label: the first lacks testConfigurationId and the second lacks
        // stepName. Both throw while the request is built, so the request count below stays zero.
        assertFailsWith<IllegalArgumentException> { client.getTestConfiguration(GetTestConfigurationRequest { testConfigurationVersion = 1 }) }
        assertFailsWith<IllegalArgumentException> { client.getTestRunStep(GetTestRunStepRequest { testRunId = "r-1" }) }
        assertEquals(0, engine.requests.size)
    }

    @Test
    fun unknownUnionWritesNothing() = runBlocking {
        val (client, engine) = testClient(201, "{}")
        val step = Step { name = "s"; action = StepAction.SdkUnknown }
        // Writing a union's SdkUnknown member throws SerializationException during serialization,
        // before any request reaches the engine.
        assertFailsWith<SerializationException> { client.createTestCase(CreateTestCaseRequest { name = "c"; steps = listOf(step) }) }
        assertEquals(0, engine.requests.size)
    }

    /**
     * Calls getTestRunStep against a 200 answer made of the given JSON and returns the output.
     */
    private fun step(json: String) = runBlocking {
        testClient(200, json).first.getTestRunStep(GetTestRunStepRequest { testRunId = "r-1"; stepName = "s" })
    }

    @Test
    fun unknownUnionKeyAndEnumValue() {
        // __type keys inside the union objects are ignored, so the batch key alone selects the
        // member at the inner level.
        val typed = step("""{"stepRunSummary":{"__type":"StepRunSummary","mainframeAction":{"__type":"x","batch":{}}}}""")
        assertEquals(StepRunSummary.MainframeAction(MainframeActionSummary.Batch(BatchSummary {})), typed.stepRunSummary)
        // An unrecognised union key reads as SdkUnknown, and an unrecognised enum string is kept
        // inside StepRunStatus.SdkUnknown.
        val unknown = step("""{"status":"Paused","stepRunSummary":{"futureAction":{"a":1}}}""")
        assertEquals(StepRunSummary.SdkUnknown, unknown.stepRunSummary)
        assertEquals(StepRunStatus.SdkUnknown("Paused"), unknown.status)
    }

    @Test
    fun requiredMembersFilledWhenTheAnswerLacksThem() = runBlocking {
        // From {}, the required members get filler values: empty strings, an SdkUnknown status
        // holding "no value provided", and Instant at epoch zero. A missing required list reads as
        // empty.
        val empty = step("{}")
        assertEquals(listOf<Any>("", "", StepRunStatus.SdkUnknown("no value provided"), Instant.fromEpochSeconds(0)),
            listOf(empty.stepName, empty.testRunId, empty.status, empty.runStartTime))
        val (client, _) = testClient(200, """{"nextToken":"n"}""")
        assertEquals(emptyList(), client.listTestRunSteps(ListTestRunStepsRequest { testRunId = "r-1" }).testRunSteps)
    }

    @Test
    fun nullListElementsSkipped() = runBlocking {
        // The null entries are dropped instead of failing the read. The one remaining summary gets
        // an empty name because the answer omits it.
        val (client, _) = testClient(200, """{"testCases":[null,{"testCaseId":"c-1"},null]}""")
        val cases = client.listTestCases(ListTestCasesRequest {}).testCases
        assertEquals(listOf("c-1"), cases.map { it.testCaseId })
        assertEquals("", cases.single().name)
    }

    @Test
    fun publicDocumentReaders() {
        // The document readers can be called directly on a JsonDeserializer, and the unknown key
        // extra is skipped together with its array.
        val version = deserializeTestCaseLatestVersionDocument(JsonDeserializer("""{"status":"Deleting","version":4,"extra":[1]}""".encodeToByteArray()))
        assertEquals(TestCaseLifecycle.Deleting to 4, version.status to version.version)
        val run = deserializeTestCaseRunSummaryDocument(
            JsonDeserializer("""{"testCaseId":"c-1","testCaseVersion":2,"testRunId":"r-1","status":"Failed","statusReason":"x","runStartTime":10}""".encodeToByteArray()),
        )
        assertIs<TestCaseRunStatus.Failed>(run.status)
        // runEndTime is absent from the JSON and reads as null.
        assertEquals(listOf<Any?>("c-1", 2, "r-1", "x", Instant.fromEpochSeconds(10), null),
            listOf(run.testCaseId, run.testCaseVersion, run.testRunId, run.statusReason, run.runStartTime, run.runEndTime))
    }
}
