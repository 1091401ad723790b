/*
 * A closed set of action kinds with two known string values, plus SdkUnknown to carry any other
 * string. `fromValue` matches exactly and is case sensitive. For example, "configure" becomes
 * SdkUnknown("configure").
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class M2ManagedActionType {
    public abstract val value: kotlin.String

    public data object Configure : M2ManagedActionType() {
        override val value: kotlin.String = "Configure"
    }

    public data object Deconfigure : M2ManagedActionType() {
        override val value: kotlin.String = "Deconfigure"
    }

    public data class SdkUnknown(override val value: kotlin.String) : M2ManagedActionType()

    public companion object {
        public fun fromValue(value: kotlin.String): M2ManagedActionType = when (value) {
            "Configure" -> Configure
            "Deconfigure" -> Deconfigure
            else -> SdkUnknown(value)
        }
    }
}
