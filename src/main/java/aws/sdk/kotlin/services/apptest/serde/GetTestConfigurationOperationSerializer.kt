/*
 * Builds the HTTP GET request that fetches one test configuration. The path is testconfigurations
 * followed by the percent-encoded testConfigurationId label, with an optional
 * testConfigurationVersion query parameter.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetTestConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetTestConfigurationRequest> {
     override fun serialize(context: ExecutionContext, input: GetTestConfigurationRequest): HttpRequestBuilder {
         val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null id fails here with IllegalArgumentException before any part of the URL is built.
        require(input.testConfigurationId != null) { "testConfigurationId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("testconfigurations"))
            add(PercentEncoding.SmithyLabel.encode(input.testConfigurationId))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The query parameter is added only when a version is set; for example, version 3
            // yields testConfigurationVersion=3.
            if (input.testConfigurationVersion != null) {
                add("testConfigurationVersion", input.testConfigurationVersion.toString())
            }
         }
        return builder
     }
}
