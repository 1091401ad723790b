/*
 * Reads a JSON object into a TestCaseLatestVersion by matching each field against three
 * descriptors and setting the matching builder property. Fields are accepted in whatever order
 * they arrive, and the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.TestCaseLatestVersion
import aws.sdk.kotlin.services.apptest.model.TestCaseLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTestCaseLatestVersionDocument(deserializer: Deserializer): TestCaseLatestVersion {
    val builder = TestCaseLatestVersion.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Returns the descriptor index of the next field, or null once the object has no more
            // fields, which ends the loop.
            when (findNextFieldIndex()) {
                // The raw string is mapped through TestCaseLifecycle.fromValue rather than stored
                // as text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TestCaseLifecycle.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
