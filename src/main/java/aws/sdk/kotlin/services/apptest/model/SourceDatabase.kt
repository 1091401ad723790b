/*
 * Maps database type strings by exact match: "z/OS-DB2" becomes ZOsDb2, and anything else is
 * wrapped unchanged in SdkUnknown, whose value returns that same text.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class SourceDatabase {
    public abstract val value: kotlin.String

    public data object ZOsDb2 : SourceDatabase() {
        override val value: kotlin.String = "z/OS-DB2"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SourceDatabase()

    public companion object {
        public fun fromValue(value: kotlin.String): SourceDatabase = when (value) {
            "z/OS-DB2" -> ZOsDb2
            else -> SdkUnknown(value)
        }
    }
}
