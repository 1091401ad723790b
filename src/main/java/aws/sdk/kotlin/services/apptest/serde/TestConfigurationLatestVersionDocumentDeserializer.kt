/*
 * Reads a TestConfigurationLatestVersion JSON object into its builder. "status" is mapped through
 * TestConfigurationLifecycle.fromValue, "statusReason" is read as a string, and "version" is read
 * as an integer. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.TestConfigurationLatestVersion
import aws.sdk.kotlin.services.apptest.model.TestConfigurationLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestConfigurationLatestVersionDocument(deserializer: Deserializer): TestConfigurationLatestVersion {
    val builder = TestConfigurationLatestVersion.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The Enum descriptor is matched on its key, but the value is parsed as a plain
                // string and only then converted to the enum.
                STATUS_DESCRIPTOR.index -> builder.status = TestConfigurationLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // A repeated "version" key overwrites the earlier one, so
                // {"version":1,"version":2} leaves 2 on the builder.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, before build().
    builder.correctErrors()
    return builder.build()
}
