package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.UpdateTestCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateTestCaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTestCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTestCaseResponse {
        // Error statuses are handled before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwUpdateTestCaseError(context, call, payload)
        }
        val builder = UpdateTestCaseResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateTestCaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
