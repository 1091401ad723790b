@file:JvmName("Tn3270SummaryKt")

package aws.sdk.kotlin.services.apptest.model

/**
 * Companion references that the Summary builder invokes as factories.
 */
internal val awsSdkKotlinServicesApptestModelTn3270StepInputDslBuilderRef: Tn3270StepInput.Companion = Tn3270StepInput

internal val awsSdkKotlinServicesApptestModelTn3270StepOutputDslBuilderRef: Tn3270StepOutput.Companion =
    Tn3270StepOutput
