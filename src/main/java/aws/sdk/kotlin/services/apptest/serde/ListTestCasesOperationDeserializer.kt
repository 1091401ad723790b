/*
 * Turns a list-test-cases HTTP response into a ListTestCasesResponse holding a page of
 * TestCaseSummary items and a nextToken. Failed statuses go to throwListTestCasesError. Otherwise
 * the optional JSON body is parsed into a builder, and each list element is decoded by
 * deserializeTestCaseSummaryDocument.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse
import aws.sdk.kotlin.services.apptest.model.TestCaseSummary
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTestCasesOperationDeserializer : HttpDeserializer.NonStreaming<ListTestCasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTestCasesResponse {
        // throwListTestCasesError returns Nothing, so parsing happens only on success.
        if (!call.response.status.isSuccess()) throwListTestCasesError(context, call, payload)
        val builder = ListTestCasesResponse.Builder()
        payload?.let { deserializeListTestCasesOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Delegates to throwGetTestConfigurationError, so this operation uses that function's error
 * mapping.
 */
internal fun throwListTestCasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetTestConfigurationError(context, call, payload)

internal fun deserializeListTestCasesOperationBody(builder: ListTestCasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TESTCASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("testCases"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TESTCASES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The testCases array is collected into a fresh list and assigned whole. If the
                // key appears twice, the later array replaces the earlier one.
                TESTCASES_DESCRIPTOR.index -> builder.testCases = deserializer.deserializeList(TESTCASES_DESCRIPTOR) {
                    val col0 = mutableListOf<TestCaseSummary>()
                    while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull and dropped, so [s1,
                        // null, s2] yields a list of two summaries.
                        if (nextHasValue()) col0.add(deserializeTestCaseSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // The loop ends when no keys remain. A body without testCases leaves that field
                // null, not empty.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
