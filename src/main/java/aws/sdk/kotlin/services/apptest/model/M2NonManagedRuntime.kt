/*
 * Maps runtime strings to values: fromValue matches exactly, so "BluAge" yields the BluAge object
 * and any other text, such as "bluage", is kept verbatim in SdkUnknown.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class M2NonManagedRuntime {
    public abstract val value: kotlin.String

    public data object BluAge : M2NonManagedRuntime() {
        override val value: kotlin.String = "BluAge"
    }

    public data class SdkUnknown(override val value: kotlin.String) : M2NonManagedRuntime()

    public companion object {
        public fun fromValue(value: kotlin.String): M2NonManagedRuntime = when (value) {
            "BluAge" -> BluAge
            else -> SdkUnknown(value)
        }
    }
}
