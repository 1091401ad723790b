/*
 * Builds the HTTP request for UntagResource as a DELETE on the path tags/{resourceArn}, with each
 * tag key sent as its own query parameter.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The check runs before any path segment is added, so a null ARN throws
            // IllegalArgumentException with this message.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // SmithyLabel encoding places the whole ARN into a single label segment after the
                // literal tags segment.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // For example, tagKeys ["a", "b"] produces tagKeys=a&tagKeys=b, and a null list
                // adds no parameter at all.
                if (input.tagKeys != null) addAll("tagKeys", input.tagKeys)
            }
        }
        return builder
    }
}
