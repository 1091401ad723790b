/*
 * Reads an M2NonManagedApplication object into its model. Three members are plain strings,
 * listenerPort among them, and runtime is converted from a string with
 * M2NonManagedRuntime.fromValue. The result passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplication
import aws.sdk.kotlin.services.apptest.model.M2NonManagedRuntime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeM2NonManagedApplicationDocument(deserializer: Deserializer): M2NonManagedApplication {
    val builder = M2NonManagedApplication.Builder()
    // listenerPort uses the String kind, so a port arrives as text such as "8080" and is stored
    // without any numeric parsing.
    val LISTENERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listenerPort"))
    val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runtime"))
    val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointServiceName"))
    val WEBAPPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAppName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTENERPORT_DESCRIPTOR)
        field(RUNTIME_DESCRIPTOR)
        field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
        field(WEBAPPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by index in any order and unknown keys are skipped.
        // {"webAppName":"w","listenerPort":"8080"} sets those two and leaves runtime and
        // vpcEndpointServiceName null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LISTENERPORT_DESCRIPTOR.index -> builder.listenerPort = deserializeString()
                RUNTIME_DESCRIPTOR.index -> builder.runtime = M2NonManagedRuntime.fromValue(deserializeString())
                VPCENDPOINTSERVICENAME_DESCRIPTOR.index -> builder.vpcEndpointServiceName = deserializeString()
                WEBAPPNAME_DESCRIPTOR.index -> builder.webAppName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so correctErrors sees every key that was read.
    builder.correctErrors()
    return builder.build()
}
