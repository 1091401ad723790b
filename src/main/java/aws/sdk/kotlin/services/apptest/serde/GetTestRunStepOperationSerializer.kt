/*
 * Builds the HTTP GET request for the AppTest GetTestRunStep call from a GetTestRunStepRequest.
 * The run id and step name become path segments after the literals testruns and steps. The
 * optional test case and suite ids become query parameters, and no body is set.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.GetTestRunStepRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetTestRunStepOperationSerializer : HttpSerializer.NonStreaming<GetTestRunStepRequest> {
    override fun serialize(context: ExecutionContext, input: GetTestRunStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both labels are checked before any segment is added; a null one throws
            // IllegalArgumentException with the given message, and no request is returned.
            requireNotNull(input.testRunId) { "testRunId is bound to the URI and must not be null" }
            requireNotNull(input.stepName) { "stepName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("testruns"))
                // Label values use the label encoding, while the literal segments use path
                // encoding; for example, run r1 and step s1 give the path /testruns/r1/steps/s1.
                add(PercentEncoding.SmithyLabel.encode(input.testRunId))
                add(PercentEncoding.Path.encode("steps"))
                add(PercentEncoding.SmithyLabel.encode(input.stepName))
            }
            // Only non-null ids are added, so testCaseId c1 with no suite id gives just the query
            // testCaseId=c1.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.testCaseId?.let {
                    add("testCaseId", it)
                }
                input.testSuiteId?.let {
                    add("testSuiteId", it)
                }
            }
        }
        return builder
    }
}
