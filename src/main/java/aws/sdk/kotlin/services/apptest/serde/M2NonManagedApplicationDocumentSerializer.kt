/*
 * Writes an M2NonManagedApplication as a JSON object through the smithy Serializer, with the
 * descriptors below supplying each property's JSON key. The object descriptor listing the four
 * fields opens the struct with beginStruct, and the function must close it with endStruct after
 * the values are emitted.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val LISTENERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerPort"))

private val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runtime"))

private val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointServiceName"))

private val WEBAPPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAppName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LISTENERPORT_DESCRIPTOR)
    field(RUNTIME_DESCRIPTOR)
    field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
    field(WEBAPPNAME_DESCRIPTOR)
}

fun serializeM2NonManagedApplicationDocument(serializer: Serializer, input: M2NonManagedApplication) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    struct.field(VPCENDPOINTSERVICENAME_DESCRIPTOR, input.vpcEndpointServiceName)
    struct.field(LISTENERPORT_DESCRIPTOR, input.listenerPort)
    struct.field(RUNTIME_DESCRIPTOR, input.runtime.value)
    // webAppName is the only property written conditionally: when it is null, the key is left out
    // of the object rather than written as null.
    input.webAppName?.let { struct.field(WEBAPPNAME_DESCRIPTOR, it) }
    struct.endStruct()
}
