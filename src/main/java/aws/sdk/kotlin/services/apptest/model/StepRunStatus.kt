/*
 * Maps step run status strings to Success, Failed or Running by exact, case-sensitive match. Any
 * other string, such as "success", becomes an SdkUnknown that keeps the text, so value returns
 * exactly what fromValue received.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class StepRunStatus {
    public abstract val value: kotlin.String

    public data object Success : StepRunStatus() {
        override val value: kotlin.String = "Success"
    }

    public data object Failed : StepRunStatus() {
        override val value: kotlin.String = "Failed"
    }

    public data object Running : StepRunStatus() {
        override val value: kotlin.String = "Running"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StepRunStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): StepRunStatus = when (value) {
            "Success" -> Success
            "Failed" -> Failed
            "Running" -> Running
            else -> SdkUnknown(value)
        }
    }
}
