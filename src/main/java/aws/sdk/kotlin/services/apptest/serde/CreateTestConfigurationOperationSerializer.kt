/*
 * Builds the POST /testconfiguration request with a JSON body that describes the configuration.
 * Seven descriptors map request members to JSON keys, and serializeStruct writes each member that
 * is present in the order listed. Resources are written by serializeResourceDocument and
 * serviceSettings by serializeServiceSettingsDocument, while properties and tags become flat JSON
 * objects. The finished bytes become the request body, sent with a JSON Content-Type.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateTestConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateTestConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTestConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/testconfiguration"
        val serializer = JsonSerializer()
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
        val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resources"))
        val SERVICESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceSettings"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(PROPERTIES_DESCRIPTOR)
            field(RESOURCES_DESCRIPTOR)
            field(SERVICESETTINGS_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Absent members are left out rather than written as null, so a null description with
            // name "c" gives {"name":"c"}.
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // Each map entry becomes one key of the properties object. An empty map is still
            // written as {} because mapField is opened either way.
            input.properties?.let { mapField(PROPERTIES_DESCRIPTOR) { for ((key, value) in it) entry(key, value) } }
            // Resources are wrapped one by one with asSdkSerializable, so each array element is a
            // nested object produced by serializeResourceDocument.
            input.resources?.let { listField(RESOURCES_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceDocument)) } }
            // serviceSettings is a single nested structure, so it is passed to field together with
            // its serializer function instead of as an inline value.
            input.serviceSettings?.let { field(SERVICESETTINGS_DESCRIPTOR, it, ::serializeServiceSettingsDocument) }
            input.tags?.let { mapField(TAGS_DESCRIPTOR) { for ((key, value) in it) entry(key, value) } }
        }
        // toByteArray is read after serializeStruct returns, so the closing brace has already been
        // written.
        builder.body = HttpBody.fromBytes(serializer.toByteArray())
        builder.headers["Content-Type"] = "application/json"
        return builder
    }
}
