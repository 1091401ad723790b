/*
 * Maps lifecycle strings by exact match to Active or Deleting. Any other text is wrapped in
 * SdkUnknown, so fromValue never throws and value returns the original string.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class TestCaseLifecycle {
    public abstract val value: kotlin.String

    public data object Active : TestCaseLifecycle() {
        override val value: kotlin.String = "Active"
    }

    public data object Deleting : TestCaseLifecycle() {
        override val value: kotlin.String = "Deleting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TestCaseLifecycle()

    public companion object {
        public fun fromValue(value: kotlin.String): TestCaseLifecycle = when (value) {
            "Active" -> Active
            "Deleting" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
