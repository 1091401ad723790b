package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ListTestRunStepsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTestRunStepsOperationDeserializer : HttpDeserializer.NonStreaming<ListTestRunStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTestRunStepsResponse {
        // Non-2xx statuses throw from the error path, which never returns, so parsing below sees
        // only successes.
        if (!call.response.status.isSuccess()) throwListTestRunStepsError(context, call, payload)
        val builder = ListTestRunStepsResponse.Builder()
        // With no payload nothing is parsed, yet correctErrors still runs before build.
        if (payload != null) {
            deserializeListTestRunStepsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
