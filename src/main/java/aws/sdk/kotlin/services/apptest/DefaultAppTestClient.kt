/*
 * Implements AppTestClient by sending each operation through one shared path. The HTTP client over
 * the configured engine, the fixed endpoint and the SigV4 auth config are built once per client,
 * and each operation method passes send its operation name and a new serializer and deserializer
 * pair. send assembles an SdkHttpOperation from these plus the signing region and runs roundTrip,
 * so all operations share one engine, endpoint, credentials provider and region. close releases
 * the engine only when it is Closeable.
 */
package aws.sdk.kotlin.services.apptest

import aws.sdk.kotlin.services.apptest.model.CreateTestCaseRequest
import aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse
import aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse
import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationRequest
import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationResponse
import aws.sdk.kotlin.services.apptest.model.GetTestRunStepRequest
import aws.sdk.kotlin.services.apptest.model.GetTestRunStepResponse
import aws.sdk.kotlin.services.apptest.model.GetTestSuiteRequest
import aws.sdk.kotlin.services.apptest.model.GetTestSuiteResponse
import aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest
import aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse
import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest
import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse
import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsRequest
import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsResponse
import aws.sdk.kotlin.services.apptest.model.UntagResourceRequest
import aws.sdk.kotlin.services.apptest.model.UntagResourceResponse
import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseRequest
import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseResponse
import aws.sdk.kotlin.services.apptest.serde.CreateTestCaseOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.CreateTestCaseOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.CreateTestConfigurationOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.CreateTestConfigurationOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.GetTestConfigurationOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.GetTestConfigurationOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.GetTestRunStepOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.GetTestRunStepOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.GetTestSuiteOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.GetTestSuiteOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.ListTestCasesOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.ListTestCasesOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.ListTestConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.ListTestConfigurationsOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.ListTestRunStepsOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.ListTestRunStepsOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.apptest.serde.UpdateTestCaseOperationDeserializer
import aws.sdk.kotlin.services.apptest.serde.UpdateTestCaseOperationSerializer
import aws.smithy.kotlin.runtime.auth.awssigning.AwsSigningAttributes
import aws.smithy.kotlin.runtime.auth.awssigning.DefaultAwsSigner
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.auth.SigV4AuthScheme
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.OperationAuthConfig
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import aws.smithy.kotlin.runtime.identity.asIdentityProviderConfig
import aws.smithy.kotlin.runtime.io.Closeable

/**
 * Runs each job through the runtime's SdkHttpOperation: the job's serializer builds the request,
 * SigV4 signs it for "apptest" in the configured region, and the job's deserializer reads the answer.
 */
internal class DefaultAppTestClient(override val config: AppTestClient.Config) : AppTestClient {
    /**
     * Wraps the configured engine once; every operation, including calls made concurrently, goes
     * through this same HTTP client.
     */
    private val client = SdkHttpClient(config.httpClient)
    /**
     * Built once from endpointUrl and returned for every request, so all operations reach the same
     * address whatever the region.
     */
    private val endpoint = Endpoint(config.endpointUrl)
    /**
     * Pairs the configured credentials provider, adapted to an identity provider config, with
     * SigV4 signing under the service name "apptest"; every operation reuses this one auth config.
     */
    private val authConfig = OperationAuthConfig.from(
        config.credentialsProvider.asIdentityProviderConfig(),
        SigV4AuthScheme(DefaultAwsSigner, "apptest"),
    )

    /**
     * Reified type parameters give SdkHttpOperation.build the concrete request and response types
     * at each call site; being inline, send is expanded into every operation method below.
     */
    private suspend inline fun <reified I, reified O> send(name: String, input: I, serializer: HttpSerializer<I>, deserializer: HttpDeserializer<O>): O {
        // A new operation is assembled for every call; only the client, endpoint and auth config
        // fields persist between calls.
        val op = SdkHttpOperation.build<I, O> {
            serializeWith = serializer
            deserializeWith = deserializer
            // name is the literal each override passes and labels this operation; it must belong
            // to the same operation as the serializer and deserializer passed alongside it.
            operationName = name
            serviceName = "AppTest"
            execution.auth = authConfig
            // The resolver ignores the request and always returns the one Endpoint built from
            // config, so per-request endpoint resolution never happens here.
            execution.endpointResolver = EndpointResolver { endpoint }
            // The signing region comes from config.region on every call and does not depend on
            // endpointUrl, so pointing the client at another address still signs for the
            // configured region.
            context[AwsSigningAttributes.SigningRegion] = config.region
        }
        // roundTrip serializes the input, sends it through the shared client and deserializes the
        // answer; any exception from those steps reaches the caller unchanged.
        return op.roundTrip(client, input)
    }

    /**
     * Every override follows this pattern: the operation name literal plus fresh serializer and
     * deserializer instances of that same operation, so adding an operation means adding one
     * matching method here.
     */
    override suspend fun createTestConfiguration(input: CreateTestConfigurationRequest): CreateTestConfigurationResponse =
        send("CreateTestConfiguration", input, CreateTestConfigurationOperationSerializer(), CreateTestConfigurationOperationDeserializer())

    override suspend fun getTestConfiguration(input: GetTestConfigurationRequest): GetTestConfigurationResponse =
        send("GetTestConfiguration", input, GetTestConfigurationOperationSerializer(), GetTestConfigurationOperationDeserializer())

    override suspend fun listTestConfigurations(input: ListTestConfigurationsRequest): ListTestConfigurationsResponse =
        send("ListTestConfigurations", input, ListTestConfigurationsOperationSerializer(), ListTestConfigurationsOperationDeserializer())

    override suspend fun createTestCase(input: CreateTestCaseRequest): CreateTestCaseResponse =
        send("CreateTestCase", input, CreateTestCaseOperationSerializer(), CreateTestCaseOperationDeserializer())

    override suspend fun updateTestCase(input: UpdateTestCaseRequest): UpdateTestCaseResponse =
        send("UpdateTestCase", input, UpdateTestCaseOperationSerializer(), UpdateTestCaseOperationDeserializer())

    override suspend fun listTestCases(input: ListTestCasesRequest): ListTestCasesResponse =
        send("ListTestCases", input, ListTestCasesOperationSerializer(), ListTestCasesOperationDeserializer())

    override suspend fun getTestSuite(input: GetTestSuiteRequest): GetTestSuiteResponse =
        send("GetTestSuite", input, GetTestSuiteOperationSerializer(), GetTestSuiteOperationDeserializer())

    override suspend fun listTestRunSteps(input: ListTestRunStepsRequest): ListTestRunStepsResponse =
        send("ListTestRunSteps", input, ListTestRunStepsOperationSerializer(), ListTestRunStepsOperationDeserializer())

    override suspend fun getTestRunStep(input: GetTestRunStepRequest): GetTestRunStepResponse =
        send("GetTestRunStep", input, GetTestRunStepOperationSerializer(), GetTestRunStepOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        send("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Closes the configured engine, whether it was supplied through the builder or created by
     * default, only when it implements Closeable; otherwise close releases nothing.
     */
    override fun close() {
        (config.httpClient as? Closeable)?.close()
    }
}
