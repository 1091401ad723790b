/*
 * Reads a JSON object into an M2NonManagedApplicationStepInput by walking its keys against the
 * descriptors below and assigning each recognised value to the matching builder property. Keys may
 * arrive in any order, and properties absent from the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2NonManagedActionType
import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplicationStepInput
import aws.sdk.kotlin.services.apptest.model.M2NonManagedRuntime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionType"))

private val LISTENERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("listenerPort"))

private val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runtime"))

private val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointServiceName"))

private val WEBAPPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAppName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTIONTYPE_DESCRIPTOR)
    field(LISTENERPORT_DESCRIPTOR)
    field(RUNTIME_DESCRIPTOR)
    field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
    field(WEBAPPNAME_DESCRIPTOR)
}

fun deserializeM2NonManagedApplicationStepInputDocument(deserializer: Deserializer): M2NonManagedApplicationStepInput {
    val builder = M2NonManagedApplicationStepInput.Builder()
    val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex gives the descriptor index of the next key, or null once the object is
    // exhausted. For example, {"listenerPort":8080,"foo":1} sets listenerPort to 8080, sends foo
    // to skipValue, and then ends the loop.
    loop@while (true) {
        when (struct.findNextFieldIndex()) {
            // The enum arrives as a string and is converted with fromValue, the same way runtime
            // is handled below.
            ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = M2NonManagedActionType.fromValue(struct.deserializeString())
            LISTENERPORT_DESCRIPTOR.index -> builder.listenerPort = struct.deserializeInt()
            RUNTIME_DESCRIPTOR.index -> builder.runtime = M2NonManagedRuntime.fromValue(struct.deserializeString())
            VPCENDPOINTSERVICENAME_DESCRIPTOR.index -> builder.vpcEndpointServiceName = struct.deserializeString()
            WEBAPPNAME_DESCRIPTOR.index -> builder.webAppName = struct.deserializeString()
            null -> break@loop
            else -> struct.skipValue()
        }
    }
    // correctErrors is applied to the builder after the last key is read and before build
    // constructs the result.
    builder.correctErrors()
    return builder.build()
}
