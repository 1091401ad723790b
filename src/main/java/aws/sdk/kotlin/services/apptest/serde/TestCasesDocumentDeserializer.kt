/*
 * Reads the TestCases union, whose one known member is "sequential", a JSON array of strings. The
 * array is gathered into a list and wrapped as TestCases.Sequential. Any other key is skipped and
 * becomes SdkUnknown, and an object with no members throws.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.TestCases
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTestCasesDocument(deserializer: Deserializer): TestCases {
    var value: TestCases? = null
    val SEQUENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sequential"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(SEQUENTIAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read with the same deserializer and the SEQUENTIAL descriptor,
                // element by element, until hasNextElement reports the end.
                SEQUENTIAL_DESCRIPTOR.index -> value = TestCases.Sequential(deserializer.deserializeList(SEQUENTIAL_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Null elements are consumed but not added, so ["a",null,"b"] yields
                        // ["a","b"], and [null] yields an empty list, not an error.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                })
                null -> break@loop
                else -> { skipValue(); value = TestCases.SdkUnknown }
            }
        }
    }
    // {"sequential":[]} still returns Sequential with an empty list. Only an object with no
    // members ends up here as null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: TestCases")
}
