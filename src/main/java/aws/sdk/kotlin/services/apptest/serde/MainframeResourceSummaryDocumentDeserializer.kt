/*
 * Reads one JSON object into the MainframeResourceSummary union. The "m2NonManagedApplication"
 * member is wrapped through deserializeM2NonManagedApplicationSummaryDocument, and any other
 * member is skipped and recorded as SdkUnknown. Each member that is read replaces the value held
 * so far, so the last member in the object decides the result.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.MainframeResourceSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMainframeResourceSummaryDocument(deserializer: Deserializer): MainframeResourceSummary {
    // Stays null until some member is read. An empty object such as {} leaves it null, and the
    // return then throws.
    var value: MainframeResourceSummary? = null
    val M2NONMANAGEDAPPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("m2NonManagedApplication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(M2NONMANAGEDAPPLICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Order
        // matters here: {"m2NonManagedApplication":{...},"x":1} ends as SdkUnknown, while the
        // reverse order ends as M2NonManagedApplication.
        loop@while (true) {
            when (findNextFieldIndex()) {
                M2NONMANAGEDAPPLICATION_DESCRIPTOR.index -> value = MainframeResourceSummary.M2NonManagedApplication(deserializeM2NonManagedApplicationSummaryDocument(deserializer))
                null -> break@loop
                else -> { skipValue(); value = MainframeResourceSummary.SdkUnknown }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: MainframeResourceSummary")
}
