/*
 * Reads a JSON object into a TestCaseRunSummary, sending each incoming field by its descriptor
 * index to the builder property it fills. Seven fields are known: two timestamps, a status enum,
 * an integer version and three strings. A field missing from the input leaves its builder property
 * unset, and a field not in the descriptor is skipped. After the loop, correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.TestCaseRunStatus
import aws.sdk.kotlin.services.apptest.model.TestCaseRunSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeTestCaseRunSummaryDocument(deserializer: Deserializer): TestCaseRunSummary {
    val builder = TestCaseRunSummary.Builder()
    val RUNENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("runEndTime"))
    val RUNSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("runStartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TESTCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseId"))
    val TESTCASEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testCaseVersion"))
    val TESTRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testRunId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNENDTIME_DESCRIPTOR)
        field(RUNSTARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TESTCASEID_DESCRIPTOR)
        field(TESTCASEVERSION_DESCRIPTOR)
        field(TESTRUNID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are parsed as epoch seconds, so a value of 90 means 90 seconds after
                // the Unix epoch; both run times use this format.
                RUNENDTIME_DESCRIPTOR.index -> builder.runEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RUNSTARTTIME_DESCRIPTOR.index -> builder.runStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status string is converted with TestCaseRunStatus.fromValue, so the builder
                // holds the enum, not the raw text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TestCaseRunStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TESTCASEID_DESCRIPTOR.index -> builder.testCaseId = deserializeString()
                TESTCASEVERSION_DESCRIPTOR.index -> builder.testCaseVersion = deserializeInt()
                TESTRUNID_DESCRIPTOR.index -> builder.testRunId = deserializeString()
                // A null index marks the end of the object; without this break the loop would
                // never exit.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Called after all fields are read and before build, in the same order as in the test-case
    // version reader.
    builder.correctErrors()
    return builder.build()
}
