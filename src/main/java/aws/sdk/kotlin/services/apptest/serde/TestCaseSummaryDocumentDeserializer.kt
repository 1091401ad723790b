/*
 * Reads a TestCaseSummary JSON object into its builder. It handles eight members: two timestamps,
 * an integer version, an enum status and four strings. Each recognised key is read with the
 * matching primitive reader and stored on the builder, unknown keys are skipped, and correctErrors
 * runs before build. Absent members leave their builder fields untouched.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.TestCaseLifecycle
import aws.sdk.kotlin.services.apptest.model.TestCaseSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTestCaseSummaryDocument(deserializer: Deserializer): TestCaseSummary {
    val builder = TestCaseSummary.Builder()
    // Both timestamp descriptors are Timestamp kind, but the format used for parsing is given at
    // the read calls below, not here.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("latestVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TESTCASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseArn"))
    val TESTCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LATESTVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TESTCASEARN_DESCRIPTOR)
        field(TESTCASEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a JSON value of 1.5 means one and a
                // half seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The version is read with deserializeInt, so it must be a JSON number and not a
                // string.
                LATESTVERSION_DESCRIPTOR.index -> builder.latestVersion = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status is read as a string and then mapped through
                // TestCaseLifecycle.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TestCaseLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TESTCASEARN_DESCRIPTOR.index -> builder.testCaseArn = deserializeString()
                TESTCASEID_DESCRIPTOR.index -> builder.testCaseId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all members have been read and before build(), so every field seen in the payload
    // is already set on the builder.
    builder.correctErrors()
    return builder.build()
}
