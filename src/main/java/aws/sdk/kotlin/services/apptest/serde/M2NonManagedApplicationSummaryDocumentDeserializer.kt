/*
 * Reads an M2NonManagedApplicationSummary from a JSON object, matching keys against the four
 * descriptors and copying each value onto the builder. It mirrors the step input reader but has no
 * actionType descriptor, so any key outside these four, actionType included, falls to the else
 * branch and is consumed by skipValue.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.M2NonManagedApplicationSummary
import aws.sdk.kotlin.services.apptest.model.M2NonManagedRuntime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val LISTENERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("listenerPort"))

private val RUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runtime"))

private val VPCENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcEndpointServiceName"))

private val WEBAPPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("webAppName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LISTENERPORT_DESCRIPTOR)
    field(RUNTIME_DESCRIPTOR)
    field(VPCENDPOINTSERVICENAME_DESCRIPTOR)
    field(WEBAPPNAME_DESCRIPTOR)
}

fun deserializeM2NonManagedApplicationSummaryDocument(deserializer: Deserializer): M2NonManagedApplicationSummary {
    val builder = M2NonManagedApplicationSummary.Builder()
    val struct = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (struct.findNextFieldIndex()) {
            LISTENERPORT_DESCRIPTOR.index -> builder.listenerPort = struct.deserializeInt()
            // The runtime string is mapped to M2NonManagedRuntime with fromValue rather than
            // stored raw.
            RUNTIME_DESCRIPTOR.index -> builder.runtime = M2NonManagedRuntime.fromValue(struct.deserializeString())
            VPCENDPOINTSERVICENAME_DESCRIPTOR.index -> builder.vpcEndpointServiceName = struct.deserializeString()
            WEBAPPNAME_DESCRIPTOR.index -> builder.webAppName = struct.deserializeString()
            // A null index marks the end of the object and breaks the loop. correctErrors then
            // runs on the builder before build creates the summary.
            null -> break@loop
            else -> struct.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
