package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTestConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListTestConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTestConfigurationsResponse {
        // Any non-2xx status throws from the error path, which never returns, so the builder below
        // only ever sees success bodies.
        if (!call.response.status.isSuccess()) throwListTestConfigurationsError(context, call, payload)
        val builder = ListTestConfigurationsResponse.Builder()
        // A null payload leaves every field unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeListTestConfigurationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
