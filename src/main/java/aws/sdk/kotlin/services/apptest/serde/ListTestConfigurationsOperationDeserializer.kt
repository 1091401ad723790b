/*
 * Turns the HTTP response of the ListTestConfigurations call into a
 * ListTestConfigurationsResponse, or throws when the status is not a success. The deserializer
 * class checks the status first and sends failures to throwListTestConfigurationsError. On success
 * it fills one response builder by passing the JSON body to
 * deserializeListTestConfigurationsOperationBody, then builds the result. The body parser matches
 * top-level keys against field descriptors and writes each match straight into that builder.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.AppTestException
import aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse
import aws.sdk.kotlin.services.apptest.model.TestConfigurationSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class ListTestConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListTestConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTestConfigurationsResponse {
        if (!call.response.status.isSuccess()) throwListTestConfigurationsError(context, call, payload)
        val builder = ListTestConfigurationsResponse.Builder()
        // A null payload leaves nextToken and testConfigurations unset instead of failing.
        if (payload != null) {
            deserializeListTestConfigurationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing, either a parse-failure exception or the exception picked by error code.
 */
internal fun throwListTestConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read, so the response is rebuilt around them. The per-code
    // deserializers get a copied call holding that rebuilt response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, the cause is kept and the metadata is attached without
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppTestException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A code not listed here falls back to a plain AppTestException carrying the body's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppTestException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTestConfigurationsOperationBody(builder: ListTestConfigurationsResponse.Builder, payload: ByteArray) {
    val payloadParser = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val TESTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("testConfigurations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TESTCONFIGURATIONS_DESCRIPTOR)
    }

    // Fields are read in any order. findNextFieldIndex yields null at the end of the object, which
    // ends the loop, and an unknown key goes to skipValue so parsing goes on.
    payloadParser.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                TESTCONFIGURATIONS_DESCRIPTOR.index -> builder.testConfigurations =
                    payloadParser.deserializeList(TESTCONFIGURATIONS_DESCRIPTOR) {
                        // For a list [a, null, b], col0 ends holding a and b, in that order.
                        val col0 = mutableListOf<TestConfigurationSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeTestConfigurationSummaryDocument(payloadParser) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
