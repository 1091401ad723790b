package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.GetTestSuiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTestSuiteOperationDeserializer : HttpDeserializer.NonStreaming<GetTestSuiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTestSuiteResponse {
        // A non-success status always throws here, so the body parsing below only ever runs on
        // success responses.
        if (!call.response.status.isSuccess()) throwGetTestSuiteError(context, call, payload)
        val builder = GetTestSuiteResponse.Builder()
        // A null payload leaves every field unset; the builder is still corrected and built.
        payload?.let { deserializeGetTestSuiteOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
