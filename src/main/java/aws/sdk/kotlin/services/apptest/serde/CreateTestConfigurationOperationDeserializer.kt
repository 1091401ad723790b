/*
 * Turns the create-test-configuration HTTP response into a CreateTestConfigurationResponse. A
 * non-success status goes to throwCreateTestConfigurationError before any parsing. Otherwise the
 * JSON body, when present, fills a builder with the new configuration's id and version, and
 * correctErrors runs on that builder just before build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateTestConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateTestConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTestConfigurationResponse {
        // Because the error function returns Nothing, control never reaches the builder for a
        // failed call.
        if (!call.response.status.isSuccess()) throwCreateTestConfigurationError(context, call, payload)
        val builder = CreateTestConfigurationResponse.Builder()
        payload?.let { deserializeCreateTestConfigurationOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Error handling is delegated to throwGetTestConfigurationError, the same function that
 * CreateTestCase and ListTestCases use here.
 */
internal fun throwCreateTestConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwGetTestConfigurationError(context, call, payload)

internal fun deserializeCreateTestConfigurationOperationBody(builder: CreateTestConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TESTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testConfigurationId"))
    val TESTCONFIGURATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testConfigurationVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TESTCONFIGURATIONID_DESCRIPTOR)
        field(TESTCONFIGURATIONVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null. A body {"testConfigurationVersion":1} sets
        // only the version and leaves testConfigurationId null when correctErrors runs.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TESTCONFIGURATIONID_DESCRIPTOR.index -> builder.testConfigurationId = deserializeString()
                TESTCONFIGURATIONVERSION_DESCRIPTOR.index -> builder.testConfigurationVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
