/*
 * Maps the wire string for a test configuration's lifecycle to a typed value, and value gives the
 * string back.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class TestConfigurationLifecycle {
    public abstract val value: kotlin.String

    public data object Active : TestConfigurationLifecycle() {
        override val value: kotlin.String = "Active"
    }

    public data object Deleting : TestConfigurationLifecycle() {
        override val value: kotlin.String = "Deleting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TestConfigurationLifecycle()

    public companion object {
        /**
         * Matching is exact and case-sensitive. "Active" gives Active, but "active" gives
         * SdkUnknown("active"), which keeps the raw string.
         */
        public fun fromValue(value: kotlin.String): TestConfigurationLifecycle = when (value) {
            "Active" -> Active
            "Deleting" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
