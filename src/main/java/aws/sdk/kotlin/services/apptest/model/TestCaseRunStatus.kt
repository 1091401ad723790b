/*
 * Maps test case run status strings to Success, Running or Failed by exact match, and unknown text
 * goes into SdkUnknown. Two SdkUnknown values are equal when their strings are equal, because
 * SdkUnknown is a data class.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class TestCaseRunStatus {
    public abstract val value: kotlin.String

    public data object Success : TestCaseRunStatus() {
        override val value: kotlin.String = "Success"
    }

    public data object Running : TestCaseRunStatus() {
        override val value: kotlin.String = "Running"
    }

    public data object Failed : TestCaseRunStatus() {
        override val value: kotlin.String = "Failed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TestCaseRunStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): TestCaseRunStatus = when (value) {
            "Success" -> Success
            "Running" -> Running
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
