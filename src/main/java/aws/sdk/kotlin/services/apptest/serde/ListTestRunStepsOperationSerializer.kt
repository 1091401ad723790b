/*
 * Builds a GET request with no body that lists the steps of one test run. The run id goes in as a
 * path label, and the optional paging and filter values go in as query parameters.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTestRunStepsOperationSerializer : HttpSerializer.NonStreaming<ListTestRunStepsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTestRunStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // testRunId is required because it forms the middle path segment; a null id fails before
        // the URL is touched.
        requireNotNull(input.testRunId) { "testRunId is bound to the URI and must not be null" }
        // Segments are added in order, so run r1 with testCaseId c1 gives
        // /testruns/r1/steps?testCaseId=c1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("testruns"))
            add(PercentEncoding.SmithyLabel.encode(input.testRunId))
            add(PercentEncoding.Path.encode("steps"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.testCaseId?.let { add("testCaseId", it) }
            input.testSuiteId?.let { add("testSuiteId", it) }
        }
        return builder
    }
}
