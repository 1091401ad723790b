/*
 * Reads one JSON object into a Tn3270StepOutput by walking its keys one at a time and dispatching
 * on the index of the matching field descriptor. The list field is filled element by element
 * through deserializeDataSetDocument, and the three location fields are read as plain strings.
 * Unknown keys are skipped and the loop stops when no key is left, after which the builder goes
 * through correctErrors and build.
 */
package aws.sdk.kotlin.services.apptest.serde

import aws.sdk.kotlin.services.apptest.model.Tn3270StepOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTn3270StepOutputDocument(deserializer: Deserializer): Tn3270StepOutput {
    val builder = Tn3270StepOutput.Builder()
    // The descriptors are created on every call, and their JSON names are the exact keys this
    // reader recognizes.
    val DATASETDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataSetDetails"))
    val DATASETEXPORTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSetExportLocation"))
    val DMSOUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dmsOutputLocation"))
    val SCRIPTOUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptOutputLocation"))

    // Registering the fields here is what ties each descriptor's index to the branches of the when
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		field(DATASETDETAILS_DESCRIPTOR)
		field(DATASETEXPORTLOCATION_DESCRIPTOR)
		field(DMSOUTPUTLOCATION_DESCRIPTOR)
		field(SCRIPTOUTPUTLOCATION_DESCRIPTOR)
	} 

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A JSON array such as [a, null, b] becomes a two-element list, because null
                // entries are consumed by deserializeNull and never added.
                DATASETDETAILS_DESCRIPTOR.index -> builder.dataSetDetails = buildList {
							deserializer.deserializeList(DATASETDETAILS_DESCRIPTOR) {
								while (hasNextElement()) {
									if (nextHasValue()) {
										val el0 = deserializeDataSetDocument(deserializer)
										add(el0)
									} else {
										deserializeNull()
									}
								}
							}
						}
                DATASETEXPORTLOCATION_DESCRIPTOR.index -> builder.dataSetExportLocation = deserializeString()
                DMSOUTPUTLOCATION_DESCRIPTOR.index -> builder.dmsOutputLocation = deserializeString()
                SCRIPTOUTPUTLOCATION_DESCRIPTOR.index -> builder.scriptOutputLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
