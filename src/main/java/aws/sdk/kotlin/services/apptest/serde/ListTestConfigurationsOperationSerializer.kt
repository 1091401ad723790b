/*
 * Builds the GET request that lists test configurations: a fixed path, no body, and each non-null
 * input field sent as a query parameter.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListTestConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListTestConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTestConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/testconfigurations"
        // Values are given decoded and percent-encoded on output. A null field adds nothing, so
        // maxResults 25 gives maxResults=25, while a null nextToken is simply absent.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }

            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }

            // Each id becomes its own repeated parameter: ids [a, b] give
            // testConfigurationIds=a&testConfigurationIds=b.
            if (input.testConfigurationIds != null) {
                addAll("testConfigurationIds", input.testConfigurationIds)
            }

        }
        return builder
    }
}
