/*
 * Reads one JSON object into a TestRunStepSummary made of twelve keys: two boolean flags, start
 * and end timestamps, a status enum, a reason string, a step name, three identifiers and two
 * integer versions. Each key has a field descriptor registered in one object descriptor. The
 * deserializer reports the index of each key as it is read, and a when block routes that key's
 * value to the matching builder property. The loop stops when the deserializer reports no further
 * field, and the builder is then finished.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.StepRunStatus
import aws.sdk.kotlin.services.apptest.model.TestRunStepSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of one JSON object, and this call reads that
 * object completely.
 */
fun deserializeTestRunStepSummaryDocument(deserializer: Deserializer): TestRunStepSummary {
    val builder = TestRunStepSummary.Builder()

    // Both step flags are JSON booleans read with deserializeBoolean; a flag absent from the input
    // is never assigned.
    val AFTERSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("afterStep"))
    val BEFORESTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("beforeStep"))
    val RUNENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("runEndTime"))
    val RUNSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("runStartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepName"))
    val TESTCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testCaseId"))
    // Both version fields are declared as integers and read with deserializeInt, so a wire value
    // of 3 is stored as 3.
    val TESTCASEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testCaseVersion"))
    val TESTRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testRunId"))
    val TESTSUITEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("testSuiteId"))
    val TESTSUITEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("testSuiteVersion"))

    // The order of registration sets each descriptor's index, and those indexes are the values the
    // when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AFTERSTEP_DESCRIPTOR)
        field(BEFORESTEP_DESCRIPTOR)
        field(RUNENDTIME_DESCRIPTOR)
        field(RUNSTARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STEPNAME_DESCRIPTOR)
        field(TESTCASEID_DESCRIPTOR)
        field(TESTCASEVERSION_DESCRIPTOR)
        field(TESTRUNID_DESCRIPTOR)
        field(TESTSUITEID_DESCRIPTOR)
        field(TESTSUITEVERSION_DESCRIPTOR)
    }

    // deserializeStruct opens the object and runs the block as a field iterator; the loop keeps
    // asking for the next field until that iterator reports none.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AFTERSTEP_DESCRIPTOR.index -> builder.afterStep = deserializeBoolean()
                BEFORESTEP_DESCRIPTOR.index -> builder.beforeStep = deserializeBoolean()
                // Both run times are read as epoch seconds, so 2.25 becomes an instant 2.25
                // seconds after the Unix epoch.
                RUNENDTIME_DESCRIPTOR.index -> builder.runEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RUNSTARTTIME_DESCRIPTOR.index -> builder.runStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status is read as a plain string and converted to StepRunStatus by
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = StepRunStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STEPNAME_DESCRIPTOR.index -> builder.stepName = deserializeString()
                TESTCASEID_DESCRIPTOR.index -> builder.testCaseId = deserializeString()
                TESTCASEVERSION_DESCRIPTOR.index -> builder.testCaseVersion = deserializeInt()
                TESTRUNID_DESCRIPTOR.index -> builder.testRunId = deserializeString()
                TESTSUITEID_DESCRIPTOR.index -> builder.testSuiteId = deserializeString()
                TESTSUITEVERSION_DESCRIPTOR.index -> builder.testSuiteVersion = deserializeInt()
                // A null index ends the object; the else branch discards values of unregistered
                // keys so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been consumed, and then the
    // summary is built.
    return builder.correctErrors().build()
}
