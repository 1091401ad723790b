/*
 * Drives each AppTestClient operation against a TestEngine from testClient, which records the
 * request sent and answers with a fixed status and body. Each test builds a request, calls the
 * client once, and then compares engine.sent (the method plus the path and query) and engine.body
 * with the exact wire form. It then checks the output fields read back from the answer. batchStep
 * and deploy are shared so that values written in one test can be compared with the same values
 * read back in getTestSuite.
 */
package aws.sdk.kotlin.services.apptest

import aws.sdk.kotlin.services.apptest.model.Batch
import aws.sdk.kotlin.services.apptest.model.CaptureTool
import aws.sdk.kotlin.services.apptest.model.CloudFormation
import aws.sdk.kotlin.services.apptest.model.CompareAction
import aws.sdk.kotlin.services.apptest.model.CreateTestCaseRequest
import aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.DatabaseCdc
import aws.sdk.kotlin.services.apptest.model.FileMetadata
import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.GetTestRunStepRequest
import aws.sdk.kotlin.services.apptest.model.GetTestSuiteRequest
import aws.sdk.kotlin.services.apptest.model.Input
import aws.sdk.kotlin.services.apptest.model.InputFile
import aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest
import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest
import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsRequest
import aws.sdk.kotlin.services.apptest.model.M2ManagedActionProperties
import aws.sdk.kotlin.services.apptest.model.M2ManagedActionType
import aws.sdk.kotlin.services.apptest.model.M2ManagedApplication
import aws.sdk.kotlin.services.apptest.model.M2ManagedApplicationAction
import aws.sdk.kotlin.services.apptest.model.M2ManagedRuntime
import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplication
import aws.sdk.kotlin.services.apptest.model.M2NonManagedRuntime
import aws.sdk.kotlin.services.apptest.model.MainframeAction
import aws.sdk.kotlin.services.apptest.model.MainframeActionSummary
import aws.sdk.kotlin.services.apptest.model.MainframeActionType
import aws.sdk.kotlin.services.apptest.model.MainframeResourceSummary
import aws.sdk.kotlin.services.apptest.model.Resource
import aws.sdk.kotlin.services.apptest.model.ResourceAction
import aws.sdk.kotlin.services.apptest.model.ResourceActionSummary
import aws.sdk.kotlin.services.apptest.model.ResourceType
import aws.sdk.kotlin.services.apptest.model.ServiceSettings
import aws.sdk.kotlin.services.apptest.model.SourceDatabase
import aws.sdk.kotlin.services.apptest.model.SourceDatabaseMetadata
import aws.sdk.kotlin.services.apptest.model.Step
import aws.sdk.kotlin.services.apptest.model.StepAction
import aws.sdk.kotlin.services.apptest.model.StepRunStatus
import aws.sdk.kotlin.services.apptest.model.StepRunSummary
import aws.sdk.kotlin.services.apptest.model.TestCases
import aws.sdk.kotlin.services.apptest.model.TestConfigurationLifecycle
import aws.sdk.kotlin.services.apptest.model.TestSuiteLifecycle
import aws.sdk.kotlin.services.apptest.model.UntagResourceRequest
import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * One test a job: each checks the request the client sends and the response it builds from the answer.
 */
class AppTestClientTest {
    @Test
    fun createTestConfiguration() = runBlocking {
        val (client, engine) = testClient(201, """{"testConfigurationId":"tc-1","testConfigurationVersion":1}""")
        val out = client.createTestConfiguration(CreateTestConfigurationRequest {
            name = "cfg"
            properties = mapOf("env" to "test")
            resources = listOf(
                Resource { name = "stack"; type = ResourceType.CloudFormation(CloudFormation { templateLocation = "s3://b/t.yaml" }) },
                Resource { name = "app"; type = ResourceType.M2ManagedApplication(M2ManagedApplication { applicationId = "a-1"; runtime = M2ManagedRuntime.MicroFocus }) },
                Resource { name = "web"; type = ResourceType.M2NonManagedApplication(M2NonManagedApplication { listenerPort = "8080"; runtime = M2NonManagedRuntime.BluAge; vpcEndpointServiceName = "vpce" }) },
            )
            serviceSettings = ServiceSettings { kmsKeyId = "key-1" }
            tags = mapOf("team" to "qa")
        })
        assertEquals("POST /testconfiguration", engine.sent)
        // The body is compared as one exact string, so key order matters. Members appear in the
        // order the serializer writes them, not the order the builder set them: for the
        // non-managed application, vpcEndpointServiceName comes before listenerPort even though it
        // was set last.
        assertEquals(
            """{"name":"cfg","properties":{"env":"test"},"resources":[""" +
                """{"name":"stack","type":{"cloudFormation":{"templateLocation":"s3://b/t.yaml"}}},""" +
                """{"name":"app","type":{"m2ManagedApplication":{"applicationId":"a-1","runtime":"MicroFocus"}}},""" +
                """{"name":"web","type":{"m2NonManagedApplication":{"vpcEndpointServiceName":"vpce","listenerPort":"8080","runtime":"BluAge"}}}],""" +
                """"serviceSettings":{"kmsKeyId":"key-1"},"tags":{"team":"qa"}}""",
            engine.body,
        )
        val request = engine.requests.single()
        assertEquals("application/json", request.headers["Content-Type"])
        // These two checks show that the request was signed with SigV4 using the TESTKEY access
        // key from testClient. They also show that the credential scope holds the us-west-2 region
        // and the apptest signing name.
        assertTrue(request.headers["Authorization"]!!.startsWith("AWS4-HMAC-SHA256 Credential=TESTKEY/"))
        assertTrue(request.headers["Authorization"]!!.contains("/us-west-2/apptest/aws4_request"))
        assertEquals("tc-1", out.testConfigurationId)
        assertEquals(1, out.testConfigurationVersion)
    }

    @Test
    fun getTestConfiguration() = runBlocking {
        // One answer covers nested objects, a union, maps and both forms of timestamp:
        // creationTime is whole epoch seconds, and lastUpdateTime carries a fraction.
        val (client, engine) = testClient(
            200,
            """{"testConfigurationId":"tc/1","testConfigurationArn":"arn:tc","name":"cfg","testConfigurationVersion":2,
               "status":"Active","latestVersion":{"status":"Deleting","version":3},"creationTime":1700000000,"lastUpdateTime":1700000060.5,
               "properties":{"env":"test"},"tags":{"team":"qa"},"serviceSettings":{"kmsKeyId":"key-1"},
               "resources":[{"name":"web","type":{"m2NonManagedApplication":{"listenerPort":"8080","runtime":"BluAge","vpcEndpointServiceName":"vpce"}}}]}""",
        )
        val out = client.getTestConfiguration(GetTestConfigurationRequest { testConfigurationId = "tc/1"; testConfigurationVersion = 2 })
        // The slash in the id is escaped in the path, so tc/1 becomes tc%2F1, and the version goes
        // to the query. A GET carries no body, so engine.body stays empty.
        assertEquals("GET /testconfigurations/tc%2F1?testConfigurationVersion=2", engine.sent)
        assertEquals("", engine.body)
        assertEquals("tc/1", out.testConfigurationId)
        assertEquals(TestConfigurationLifecycle.Active, out.status)
        assertEquals(TestConfigurationLifecycle.Deleting, out.latestVersion?.status)
        assertEquals(3, out.latestVersion?.version)
        assertEquals(Instant.fromEpochSeconds(1700000000), out.creationTime)
        // The .5 in 1700000060.5 is read as 500_000_000 nanoseconds on top of 1700000060 whole
        // seconds.
        assertEquals(Instant.fromEpochSeconds(1700000060, 500_000_000), out.lastUpdateTime)
        assertEquals(mapOf("env" to "test"), out.properties)
        assertEquals("key-1", out.serviceSettings?.kmsKeyId)
        val web = M2NonManagedApplication { listenerPort = "8080"; runtime = M2NonManagedRuntime.BluAge; vpcEndpointServiceName = "vpce" }
        // A freshly built Resource must equal the one read from JSON, which relies on the model
        // types comparing by value through every union wrapper.
        assertEquals(listOf(Resource { name = "web"; type = ResourceType.M2NonManagedApplication(web) }), out.resources)
    }

    @Test
    fun listTestConfigurations() = runBlocking {
        val (client, engine) = testClient(
            200,
            """{"nextToken":"t2","testConfigurations":[{"testConfigurationId":"a","testConfigurationArn":"arn:a","name":"A","latestVersion":4,
               "status":"Active","statusReason":"ok","creationTime":1,"lastUpdateTime":2}]}""",
        )
        val out = client.listTestConfigurations(ListTestConfigurationsRequest { testConfigurationIds = listOf("a", "b"); nextToken = "t1"; maxResults = 5 })
        // Each element of a list member repeats its key, here testConfigurationIds=a and
        // testConfigurationIds=b. The expected string also fixes the order in which the query
        // parameters appear.
        assertEquals("GET /testconfigurations?maxResults=5&nextToken=t1&testConfigurationIds=a&testConfigurationIds=b", engine.sent)
        assertEquals("t2", out.nextToken)
        val summary = out.testConfigurations.single()
        // In a summary, latestVersion is a plain integer, unlike the object with status and
        // version in the getTestConfiguration answer.
        assertEquals(listOf("a", "A", 4, "ok"), listOf(summary.testConfigurationId, summary.name, summary.latestVersion, summary.statusReason))
    }

    /**
     * Shared with getTestSuite, where beforeSteps read from JSON must equal this value.
     */
    private val batchStep = Step {
        name = "run"
        action = StepAction.MainframeAction(MainframeAction { resource = "app"; actionType = MainframeActionType.Batch(Batch { batchJobName = "JOB1" }) })
    }

    @Test
    fun createTestCase() = runBlocking {
        val (client, engine) = testClient(201, """{"testCaseId":"c-1","testCaseVersion":1}""")
        val compare = Step {
            name = "compare"
            action = StepAction.CompareAction(CompareAction {
                // Input, FileMetadata and StepAction are unions. Each is written as an object with
                // a single key that names the chosen member.
                input = Input.File(InputFile {
                    sourceLocation = "s3://b/s"
                    targetLocation = "s3://b/t"
                    fileMetadata = FileMetadata.DatabaseCdc(DatabaseCdc { sourceMetadata = SourceDatabaseMetadata { captureTool = CaptureTool.AwsDms; type = SourceDatabase.ZOsDb2 } })
                })
            })
        }
        val out = client.createTestCase(CreateTestCaseRequest { clientToken = "tok"; name = "case"; steps = listOf(batchStep, compare); tags = mapOf("k" to "v") })
        assertEquals("POST /testcase", engine.sent)
        // Enum values are written in their wire form, not as the Kotlin names, so AwsDms becomes
        // "AWS DMS" and ZOsDb2 becomes "z/OS-DB2". The DatabaseCdc member's key is databaseCDC.
        // Each step writes action before name even though the builder sets name first.
        assertEquals(
            """{"clientToken":"tok","name":"case","steps":[""" +
                """{"action":{"mainframeAction":{"resource":"app","actionType":{"batch":{"batchJobName":"JOB1"}}}},"name":"run"},""" +
                """{"action":{"compareAction":{"input":{"file":{"sourceLocation":"s3://b/s","targetLocation":"s3://b/t",""" +
                """"fileMetadata":{"databaseCDC":{"sourceMetadata":{"captureTool":"AWS DMS","type":"z/OS-DB2"}}}}}}},"name":"compare"}],""" +
                """"tags":{"k":"v"}}""",
            engine.body,
        )
        assertEquals("c-1", out.testCaseId)
        assertEquals(1, out.testCaseVersion)
    }

    /**
     * Shared with getTestSuite, where afterSteps read from JSON must equal this value, including
     * the boolean forceStop.
     */
    private val deploy = Step {
        name = "deploy"
        action = StepAction.ResourceAction(ResourceAction.M2ManagedApplicationAction(M2ManagedApplicationAction {
            resource = "app"
            actionType = M2ManagedActionType.Configure
            properties = M2ManagedActionProperties { forceStop = true }
        }))
    }

    @Test
    fun updateTestCase() = runBlocking {
        val (client, engine) = testClient(200, """{"testCaseId":"c-1","testCaseVersion":2}""")
        val out = client.updateTestCase(UpdateTestCaseRequest { testCaseId = "c-1"; description = "new"; steps = listOf(deploy) })
        // testCaseId is used only in the path, and description and steps are the only body
        // members. c-1 needs no escaping.
        assertEquals("PATCH /testcases/c-1", engine.sent)
        assertEquals(
            """{"description":"new","steps":[{"action":{"resourceAction":{"m2ManagedApplicationAction":""" +
                """{"resource":"app","actionType":"Configure","properties":{"forceStop":true}}}},"name":"deploy"}]}""",
            engine.body,
        )
        assertEquals(2, out.testCaseVersion)
    }

    @Test
    fun listTestCases() = runBlocking {
        val (client, engine) = testClient(
            200,
            """{"testCases":[{"testCaseId":"c-1","testCaseArn":"arn:c","name":"case","latestVersion":2,"status":"Active","creationTime":1,"lastUpdateTime":2}]}""",
        )
        val out = client.listTestCases(ListTestCasesRequest { testCaseIds = listOf("c-1", "c 2"); maxResults = 1 })
        // The space in "c 2" is encoded as %20 in the query. nextToken was never set, so it is
        // left out of the query entirely.
        assertEquals("GET /testcases?maxResults=1&testCaseIds=c-1&testCaseIds=c%202", engine.sent)
        // The answer has no nextToken, so the optional output field reads as null.
        assertEquals(null, out.nextToken)
        assertEquals(listOf("c-1" to 2), out.testCases.map { it.testCaseId to it.latestVersion })
        assertEquals(Instant.fromEpochSeconds(2), out.testCases.single().lastUpdateTime)
    }

    @Test
    fun getTestSuite() = runBlocking {
        // In this answer, name comes before action, the reverse of how the client writes steps.
        // Equality with batchStep and deploy therefore shows that reading does not depend on key
        // order.
        val (client, engine) = testClient(
            200,
            """{"testSuiteId":"s-1","testSuiteArn":"arn:s","name":"suite","testSuiteVersion":3,"status":"Updating",
               "latestVersion":{"status":"Active","version":3},"creationTime":1,"lastUpdateTime":2,
               "beforeSteps":[{"name":"run","action":{"mainframeAction":{"resource":"app","actionType":{"batch":{"batchJobName":"JOB1"}}}}}],
               "afterSteps":[{"name":"deploy","action":{"resourceAction":{"m2ManagedApplicationAction":{"resource":"app","actionType":"Configure","properties":{"forceStop":true}}}}}],
               "testCases":{"sequential":["c-1","c-2"]},"tags":{"k":"v"}}""",
        )
        val out = client.getTestSuite(GetTestSuiteRequest { testSuiteId = "s-1"; testSuiteVersion = 3 })
        assertEquals("GET /testsuites/s-1?testSuiteVersion=3", engine.sent)
        assertEquals(TestSuiteLifecycle.Updating, out.status)
        assertEquals(listOf(batchStep), out.beforeSteps)
        assertEquals(listOf(deploy), out.afterSteps)
        // testCases is a union whose sequential member holds the ordered list of test case ids.
        assertEquals(TestCases.Sequential(listOf("c-1", "c-2")), out.testCases)
        assertEquals(mapOf("k" to "v"), out.tags)
    }

    @Test
    fun listTestRunSteps() = runBlocking {
        val (client, engine) = testClient(
            200,
            """{"testRunSteps":[{"stepName":"login","testRunId":"r-1","status":"Running","runStartTime":5,"beforeStep":true,"testSuiteVersion":1}],"nextToken":"n"}""",
        )
        val out = client.listTestRunSteps(ListTestRunStepsRequest { testRunId = "r-1"; testCaseId = "c-1"; testSuiteId = "s-1"; maxResults = 2; nextToken = "m" })
        // testRunId fills the path label. testCaseId, testSuiteId, maxResults and nextToken all go
        // to the query.
        assertEquals("GET /testruns/r-1/steps?maxResults=2&nextToken=m&testCaseId=c-1&testSuiteId=s-1", engine.sent)
        val step = out.testRunSteps.single()
        assertEquals(listOf<Any?>("login", StepRunStatus.Running, true, 1), listOf(step.stepName, step.status, step.beforeStep, step.testSuiteVersion))
        assertEquals("n", out.nextToken)
    }

    @Test
    fun getTestRunStep() = runBlocking {
        // Here listenerPort is the JSON number 3270 and the summary type reads it as an Int. On
        // the request side, M2NonManagedApplication writes it as the string "8080".
        val (client, engine) = testClient(
            200,
            """{"stepName":"login","testRunId":"r-1","status":"Success","runStartTime":5,"runEndTime":9,
               "stepRunSummary":{"mainframeAction":{"tn3270":{
                 "stepInput":{"resource":{"m2NonManagedApplication":{"listenerPort":3270,"runtime":"BluAge","vpcEndpointServiceName":"vpce"}}},
                 "stepOutput":{"scriptOutputLocation":"s3://b/o","dataSetDetails":[{"type":"PS","name":"D","ccsid":"037","format":"FIXED","length":80}]}}}}}""",
        )
        val out = client.getTestRunStep(GetTestRunStepRequest { testRunId = "r-1"; stepName = "log in"; testCaseId = "c-1"; testSuiteId = "s-1" })
        // stepName is a path label, so its space becomes %20 in the path. testCaseId and
        // testSuiteId go to the query.
        assertEquals("GET /testruns/r-1/steps/log%20in?testCaseId=c-1&testSuiteId=s-1", engine.sent)
        assertEquals(Instant.fromEpochSeconds(9), out.runEndTime)
        // Each union layer is unwrapped by casting to the expected member and taking value; any
        // other member would fail the cast with ClassCastException.
        val tn3270 = ((out.stepRunSummary as StepRunSummary.MainframeAction).value as MainframeActionSummary.Tn3270).value
        val resource = (tn3270.stepInput?.resource as MainframeResourceSummary.M2NonManagedApplication).value
        assertEquals(3270, resource.listenerPort)
        assertEquals("s3://b/o", tn3270.stepOutput?.scriptOutputLocation)
        assertEquals(80, tn3270.stepOutput?.dataSetDetails?.single()?.length)
    }

    @Test
    fun untagResource() = runBlocking {
        // An empty 200 answer is enough here because only the request is checked and the output is
        // never read.
        val (client, engine) = testClient(200, "")
        client.untagResource(UntagResourceRequest { resourceArn = "arn:aws:apptest:us-west-2:1:testcase/c-1"; tagKeys = listOf("a", "b") })
        // The whole ARN is one path label, so every ':' and '/' in it is escaped. Each tag key
        // repeats tagKeys in the query.
        assertEquals("DELETE /tags/arn%3Aaws%3Aapptest%3Aus-west-2%3A1%3Atestcase%2Fc-1?tagKeys=a&tagKeys=b", engine.sent)
    }
}
