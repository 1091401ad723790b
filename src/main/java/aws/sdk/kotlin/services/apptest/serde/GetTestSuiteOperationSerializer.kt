/*
 * Builds a GET request with no body for one test suite, putting its id in the path and an optional
 * version in the query string.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.GetTestSuiteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTestSuiteOperationSerializer : HttpSerializer.NonStreaming<GetTestSuiteRequest> {
    override fun serialize(context: ExecutionContext, input: GetTestSuiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // testSuiteId must be non-null; a null id fails with IllegalArgumentException before any
        // URL is built.
        requireNotNull(input.testSuiteId) { "testSuiteId is bound to the URI and must not be null" }
        // The literal segment and the label are encoded separately. Id ts1 with version 3 gives
        // /testsuites/ts1?testSuiteVersion=3.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("testsuites"))
            add(PercentEncoding.SmithyLabel.encode(input.testSuiteId))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.testSuiteVersion?.let { add("testSuiteVersion", it.toString()) }
        }
        return builder
    }
}
