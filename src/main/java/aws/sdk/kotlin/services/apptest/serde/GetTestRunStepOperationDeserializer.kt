package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.GetTestRunStepResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTestRunStepOperationDeserializer : HttpDeserializer.NonStreaming<GetTestRunStepResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTestRunStepResponse {
        // A non-success status always throws here, so the body parsing below only ever runs on
        // success responses.
        if (!call.response.status.isSuccess()) throwGetTestRunStepError(context, call, payload)
        val builder = GetTestRunStepResponse.Builder()
        // A null payload leaves every field unset; the builder is still corrected and built.
        payload?.let { deserializeGetTestRunStepOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
