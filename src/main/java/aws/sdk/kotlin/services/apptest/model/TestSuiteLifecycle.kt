/*
 * Converts a test suite's lifecycle string into one of five known states, or into SdkUnknown, and
 * value returns the original string.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class TestSuiteLifecycle {
    public abstract val value: kotlin.String

    public data object Creating : TestSuiteLifecycle() {
        override val value: kotlin.String = "Creating"
    }

    public data object Updating : TestSuiteLifecycle() {
        override val value: kotlin.String = "Updating"
    }

    public data object Active : TestSuiteLifecycle() {
        override val value: kotlin.String = "Active"
    }

    public data object Failed : TestSuiteLifecycle() {
        override val value: kotlin.String = "Failed"
    }

    public data object Deleting : TestSuiteLifecycle() {
        override val value: kotlin.String = "Deleting"
    }

    /**
     * Holds any unrecognised string unchanged. Two SdkUnknown values are equal when their strings
     * are equal, because it is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TestSuiteLifecycle()

    public companion object {
        /**
         * Exact, case-sensitive match. "Failed" gives Failed, while "FAILED" or an empty string
         * falls through to SdkUnknown carrying that same text.
         */
        public fun fromValue(value: kotlin.String): TestSuiteLifecycle = when (value) {
            "Creating" -> Creating
            "Updating" -> Updating
            "Active" -> Active
            "Failed" -> Failed
            "Deleting" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
