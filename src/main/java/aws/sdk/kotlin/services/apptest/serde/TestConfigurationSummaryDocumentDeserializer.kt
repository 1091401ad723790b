/*
 * Reads one JSON object into a TestConfigurationSummary. Each expected key gets a field
 * descriptor, and the descriptors are registered together in an object descriptor. A loop then
 * asks the deserializer which registered field comes next and stores its value in a builder. Keys
 * missing from the input leave that builder property unset, keys not registered are skipped, and
 * the summary is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.TestConfigurationLifecycle
import aws.sdk.kotlin.services.apptest.model.TestConfigurationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of one JSON object, and this call reads exactly
 * that object.
 */
fun deserializeTestConfigurationSummaryDocument(deserializer: Deserializer): TestConfigurationSummary {
    val builder = TestConfigurationSummary.Builder()

    // These descriptors are created again on every call, and findNextFieldIndex matches incoming
    // keys against these serial names.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("latestVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TESTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testConfigurationArn"))
    val TESTCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testConfigurationId"))

    // Registering a descriptor gives it the index that findNextFieldIndex returns later, so each
    // descriptor tested in the when below must also be added here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LATESTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TESTCONFIGURATIONARN_DESCRIPTOR)
        field(TESTCONFIGURATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a wire value of 1.5 becomes an instant
                // 1.5 seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTVERSION_DESCRIPTOR.index -> builder.latestVersion = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status is read as a plain string and then converted to
                // TestConfigurationLifecycle by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TestConfigurationLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TESTCONFIGURATIONARN_DESCRIPTOR.index -> builder.testConfigurationArn = deserializeString()
                TESTCONFIGURATIONID_DESCRIPTOR.index -> builder.testConfigurationId = deserializeString()
                // A null index means the object has no more fields, which ends the loop; the else
                // branch skips the value of any key not registered above, so reading resumes at
                // the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder after all fields are read and before the summary is
    // built.
    return builder.correctErrors().build()
}
