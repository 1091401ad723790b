// Runs every AppTest job once against the endpoint in APPTEST_ENDPOINT (the stand-in in stubs/ on
// 127.0.0.1:8090 unless set) and prints each response.
import aws.sdk.kotlin.services.apptest.AppTestClient
import aws.sdk.kotlin.services.apptest.model.CloudFormation
import aws.sdk.kotlin.services.apptest.model.CreateTestCaseRequest
import aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.GetTestRunStepRequest
import aws.sdk.kotlin.services.apptest.model.GetTestSuiteRequest
import aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest
import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest
import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsRequest
import aws.sdk.kotlin.services.apptest.model.M2ManagedApplication
import aws.sdk.kotlin.services.apptest.model.M2ManagedRuntime
import aws.sdk.kotlin.services.apptest.model.MainframeAction
import aws.sdk.kotlin.services.apptest.model.MainframeActionType
import aws.sdk.kotlin.services.apptest.model.Resource
import aws.sdk.kotlin.services.apptest.model.ResourceNotFoundException
import aws.sdk.kotlin.services.apptest.model.ResourceType
import aws.sdk.kotlin.services.apptest.model.Step
import aws.sdk.kotlin.services.apptest.model.StepAction
import aws.sdk.kotlin.services.apptest.model.Batch
import aws.sdk.kotlin.services.apptest.model.UntagResourceRequest
import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseRequest
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.collections.Attributes
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets the suspend client calls run in sequence from a plain main; each call finishes
 * before the next starts, so later calls can use ids taken from earlier responses.
 */
fun main(): Unit = runBlocking {
    val client = AppTestClient {
        region = "us-east-1"
        // The environment variable wins when set; either way the region above still decides the
        // region the requests are signed for.
        endpointUrl = System.getenv("APPTEST_ENDPOINT") ?: "http://127.0.0.1:8090"
        // Returns the same fixed key pair on every resolve, so requests get signed without looking
        // up any real credentials.
        credentialsProvider = object : CredentialsProvider {
            override suspend fun resolve(attributes: Attributes) = Credentials("EXAMPLEKEYID", "example-secret")
        }
    }
    // use closes the client, and with it the HTTP engine, when the block ends normally or throws.
    client.use {
        // The configuration declares two resources; the name "app" given to the managed
        // application is the same name batchStep puts on its mainframe actions.
        val created = client.createTestConfiguration(CreateTestConfigurationRequest {
            name = "demo-config"
            resources = listOf(
                Resource { name = "stack"; type = ResourceType.CloudFormation(CloudFormation { templateLocation = "s3://bucket/stack.yaml" }) },
                Resource { name = "app"; type = ResourceType.M2ManagedApplication(M2ManagedApplication { applicationId = "app-1"; runtime = M2ManagedRuntime.MicroFocus }) },
            )
            properties = mapOf("env" to "test")
            tags = mapOf("team" to "mainframe", "stage" to "demo")
        })
        println(created)
        // Reads the configuration back by the id from the create response; config is kept because
        // its ARN is needed by the untag call later.
        val config = client.getTestConfiguration(GetTestConfigurationRequest { testConfigurationId = created.testConfigurationId })
        println(config)
        println(client.listTestConfigurations(ListTestConfigurationsRequest { maxResults = 10 }))

        // Local helper so the create and update step lists are built the same way; every step runs
        // the named batch job against the resource named "app".
        fun batchStep(stepName: String, job: String) = Step {
            name = stepName
            action = StepAction.MainframeAction(MainframeAction {
                resource = "app"
                actionType = MainframeActionType.Batch(Batch { batchJobName = job })
            })
        }
        val case = client.createTestCase(CreateTestCaseRequest {
            name = "demo-case"
            steps = listOf(batchStep("extract", "EXTRACT"), batchStep("load", "LOAD"))
            tags = mapOf("team" to "mainframe")
        })
        println(case)
        // The update sends the complete new step list, repeating extract and load and appending
        // report.
        println(client.updateTestCase(UpdateTestCaseRequest { testCaseId = case.testCaseId; description = "now three steps"; steps = listOf(batchStep("extract", "EXTRACT"), batchStep("load", "LOAD"), batchStep("report", "REPORT")) }))
        println(client.listTestCases(ListTestCasesRequest { testCaseIds = listOf(case.testCaseId) }))

        // The suite and run ids are fixed literals not created by this program; if the endpoint
        // does not know them the call throws, and being outside the try below that ends main.
        println(client.getTestSuite(GetTestSuiteRequest { testSuiteId = "suite-1" }))
        println(client.listTestRunSteps(ListTestRunStepsRequest { testRunId = "run-1" }))
        for (stepName in listOf("login", "nightly-batch", "deploy")) {
            println(client.getTestRunStep(GetTestRunStepRequest { testRunId = "run-1"; this.stepName = stepName }))
        }

        // Removes only the "stage" key set at creation; the read on the next line prints the tags
        // as the endpoint reports them afterwards.
        println(client.untagResource(UntagResourceRequest { resourceArn = config.testConfigurationArn; tagKeys = listOf("stage") }))
        println(client.getTestConfiguration(GetTestConfigurationRequest { testConfigurationId = created.testConfigurationId }).tags)

        // Only ResourceNotFoundException is caught here, so any other error from this call still
        // propagates out of main.
        try {
            client.getTestConfiguration(GetTestConfigurationRequest { testConfigurationId = "no-such-config" })
        } catch (e: ResourceNotFoundException) {
            println("ResourceNotFoundException: ${e.message} (resourceId=${e.resourceId}, resourceType=${e.resourceType})")
        }
    }
}
