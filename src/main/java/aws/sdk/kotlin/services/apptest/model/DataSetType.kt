/*
 * Maps the wire string "PS" to the Ps singleton and keeps any other string in SdkUnknown, whose
 * value returns it unchanged, so unknown types survive a round trip.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class DataSetType {
    public abstract val value: kotlin.String

    public data object Ps : DataSetType() {
        override val value: kotlin.String = "PS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DataSetType()

    public companion object {
        public fun fromValue(value: kotlin.String): DataSetType = when (value) {
            "PS" -> Ps
            else -> SdkUnknown(value)
        }
    }
}
