/*
 * A closed set of runtimes with MicroFocus as the only known value. `fromValue` maps any other
 * string, matched case sensitively, to SdkUnknown carrying that string.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class M2ManagedRuntime {
    public abstract val value: kotlin.String

    public data object MicroFocus : M2ManagedRuntime() {
        override val value: kotlin.String = "MicroFocus"
    }

    public data class SdkUnknown(override val value: kotlin.String) : M2ManagedRuntime()

    public companion object {
        public fun fromValue(value: kotlin.String): M2ManagedRuntime = when (value) {
            "MicroFocus" -> MicroFocus
            else -> SdkUnknown(value)
        }
    }
}
