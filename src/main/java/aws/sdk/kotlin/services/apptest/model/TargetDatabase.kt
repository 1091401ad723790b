/*
 * Maps target database strings exactly: only "PostgreSQL" yields Postgresql, while other spellings
 * such as "postgresql" land in SdkUnknown with their text kept.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class TargetDatabase {
    public abstract val value: kotlin.String

    public data object Postgresql : TargetDatabase() {
        override val value: kotlin.String = "PostgreSQL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TargetDatabase()

    public companion object {
        public fun fromValue(value: kotlin.String): TargetDatabase = when (value) {
            "PostgreSQL" -> Postgresql
            else -> SdkUnknown(value)
        }
    }
}
