/*
 * Declares the AppTest client surface: a companion invoke turns a builder block into a Config and
 * hands it to DefaultAppTestClient, Config validates the settings and fills in defaults, and each
 * operation is a suspend method taking its request model. A caller sets region and credentials in
 * the block, receives a client, calls operations, and closes the client as an SdkClient when done.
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
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.client.LogMode
import aws.smithy.kotlin.runtime.client.SdkClient
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import aws.smithy.kotlin.runtime.http.engine.DefaultHttpEngine
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine

/**
 * Sends the AppTest service's operations. Each call throws the operation's typed AppTestException
 * when the service answers with an error.
 */
public interface AppTestClient : SdkClient {
    /**
     * Narrows the SdkClientConfig from SdkClient to this Config, so callers can read region,
     * endpoint, credentials and engine back from a client.
     */
    override val config: Config

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds the Config before creating the client, so a
         * block that leaves region or credentialsProvider null throws IllegalArgumentException and
         * no client is made.
         */
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): AppTestClient =
            DefaultAppTestClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor leaves Builder.build as the only way to make a Config; every value
     * is fixed once it is constructed.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig {
        override val clientName: kotlin.String = "AppTest"
        override val logMode: LogMode = LogMode.Default
        /**
         * Must stay declared above endpointUrl, whose default splices region into the host name;
         * property initializers run top to bottom, so moving it below would leave region unset
         * when that default is computed.
         */
        public val region: kotlin.String = requireNotNull(builder.region) { "region is required" }

        /**
         * Where requests go; without it, the service's endpoint for the region.
         */
        public val endpointUrl: kotlin.String = builder.endpointUrl ?: "https://apptest.$region.amazonaws.com"
        /**
         * Required like region: build fails with the given message when the block never sets it.
         */
        public val credentialsProvider: CredentialsProvider = requireNotNull(builder.credentialsProvider) { "credentialsProvider is required" }

        /**
         * The engine that sends requests; the runtime's default engine unless one is set. Closing
         * the client closes it.
         */
        public val httpClient: HttpClientEngine = builder.httpClient ?: DefaultHttpEngine()

        /**
         * Every setting starts null; the invoke block fills what it needs and build applies the
         * required checks and defaults.
         */
        public class Builder {
            public var region: kotlin.String? = null
            public var endpointUrl: kotlin.String? = null
            public var credentialsProvider: CredentialsProvider? = null
            // When left null, Config creates its own DefaultHttpEngine, so each Config built
            // without one gets a separate engine.
            public var httpClient: HttpClientEngine? = null

            // Reads the builder's fields once; changing the Builder after build does not affect
            // the returned Config.
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each operation below suspends until its response is deserialized; DefaultAppTestClient
     * routes every one through the same private send path.
     */
    public suspend fun createTestConfiguration(input: CreateTestConfigurationRequest): CreateTestConfigurationResponse

    public suspend fun getTestConfiguration(input: GetTestConfigurationRequest): GetTestConfigurationResponse

    public suspend fun listTestConfigurations(input: ListTestConfigurationsRequest): ListTestConfigurationsResponse

    public suspend fun createTestCase(input: CreateTestCaseRequest): CreateTestCaseResponse

    public suspend fun updateTestCase(input: UpdateTestCaseRequest): UpdateTestCaseResponse

    public suspend fun listTestCases(input: ListTestCasesRequest): ListTestCasesResponse

    public suspend fun getTestSuite(input: GetTestSuiteRequest): GetTestSuiteResponse

    public suspend fun listTestRunSteps(input: ListTestRunStepsRequest): ListTestRunStepsResponse

    public suspend fun getTestRunStep(input: GetTestRunStepRequest): GetTestRunStepResponse

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
}
