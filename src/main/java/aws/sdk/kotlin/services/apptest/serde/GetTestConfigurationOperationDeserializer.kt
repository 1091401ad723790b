/*
 * Turns the HTTP result of the get-test-configuration call into a GetTestConfigurationResponse, or
 * throws. The deserializer class checks the status first. A non-success status goes to
 * throwGetTestConfigurationError, which reads the restJson1 error code and hands the body to a
 * matching typed exception deserializer. A success body is read field by field into a builder by
 * deserializeGetTestConfigurationOperationBody. The builder then goes through correctErrors() and
 * build(), so the body reader only sets fields that appear in the JSON.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.AppTestException
import aws.sdk.kotlin.services.apptest.model.GetTestConfigurationResponse
import aws.sdk.kotlin.services.apptest.model.Resource
import aws.sdk.kotlin.services.apptest.model.TestConfigurationLifecycle
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetTestConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetTestConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTestConfigurationResponse {
        // throwGetTestConfigurationError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwGetTestConfigurationError(context, call, payload)
        val builder = GetTestConfigurationResponse.Builder()
        // A null payload sets no fields, but a response is still built from the empty builder.
        payload?.let { deserializeGetTestConfigurationOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwGetTestConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read bytes are attached to a copy of the call so the typed error deserializers
    // and setAseErrorMetadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed at all, a generic AppTestException wrapping the cause is
    // thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppTestException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The parsed code picks the exception type; for example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any code not listed falls back to a plain AppTestException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> { ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        "AccessDeniedException" -> { AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        "InternalServerException" -> { InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        "ValidationException" -> { ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        "ResourceNotFoundException" -> { ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) }
        else -> AppTestException(errorDetails.message)
    }
    // Runs for every branch of the when, including the fallback, so each thrown exception carries
    // the response and parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetTestConfigurationOperationBody(builder: GetTestConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with a value kind, and the when below matches on each
    // descriptor's index. Only fields registered in OBJ_DESCRIPTOR can be matched.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resources"))
    val SERVICESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceSettings"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TESTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testConfigurationArn"))
    val TESTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testConfigurationId"))
    val TESTCONFIGURATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testConfigurationVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LATESTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SERVICESETTINGS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TESTCONFIGURATIONARN_DESCRIPTOR)
        field(TESTCONFIGURATIONID_DESCRIPTOR)
        field(TESTCONFIGURATIONVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as seconds since the epoch; for example, a JSON number 1.5
                // means one and a half seconds past it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read by a separate function on the same deserializer, so
                // the cursor ends past the whole nested object.
                LATESTVERSION_DESCRIPTOR.index -> builder.latestVersion = deserializeTestConfigurationLatestVersionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> {
                    // For example, {"a":"x","b":null} yields the map {a=x}.
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Entries with a null value are skipped
                            if (nextHasValue()) { map0[key0] = deserializeString() } else { deserializeNull() }
                        }
                    }
                    // An empty JSON object still sets an empty map here rather than leaving the
                    // field null.
                    builder.properties = map0
                }
                RESOURCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Resource>()
                    deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are dropped, so [r1, null, r2] yields a list of two
                            // resources.
                            if (nextHasValue()) { col0.add(deserializeResourceDocument(deserializer)) } else { deserializeNull() }
                        }
                    }
                    builder.resources = col0
                }
                SERVICESETTINGS_DESCRIPTOR.index -> builder.serviceSettings = deserializeServiceSettingsDocument(deserializer)
                // The raw string is converted to the enum through
                // TestConfigurationLifecycle.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TestConfigurationLifecycle.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TAGS_DESCRIPTOR.index -> {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // As with properties, a null tag value leaves no entry for its key.
                            if (nextHasValue()) { map0[key0] = deserializeString() } else { deserializeNull() }
                        }
                    }
                    builder.tags = map0
                }
                TESTCONFIGURATIONARN_DESCRIPTOR.index -> builder.testConfigurationArn = deserializeString()
                TESTCONFIGURATIONID_DESCRIPTOR.index -> builder.testConfigurationId = deserializeString()
                // The version is read as an Int.
                TESTCONFIGURATIONVERSION_DESCRIPTOR.index -> builder.testConfigurationVersion = deserializeInt()
                // A null index means the object has no more fields. Keys not registered above
                // reach skipValue and are ignored instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
