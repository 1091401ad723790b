/*
 * Builds a GET /testcases request with no body, whose paging and filter options travel only as
 * query parameters.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTestCasesOperationSerializer : HttpSerializer.NonStreaming<ListTestCasesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTestCasesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/testcases"
        // Each option is added only when non-null. With testCaseIds ["a","b"] and maxResults 10,
        // it adds maxResults=10 and then the ids under the testCaseIds key.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults is sent as its decimal string.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.testCaseIds?.let { addAll("testCaseIds", it) }
        }
        return builder
    }
}
