/*
 * Maps the three record format wire strings to singletons and keeps anything else in SdkUnknown;
 * matching is exact and case-sensitive, so "fixed" becomes SdkUnknown("fixed") rather than Fixed.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class Format {
    public abstract val value: kotlin.String

    public data object Fixed : Format() {
        override val value: kotlin.String = "FIXED"
    }

    public data object Variable : Format() {
        override val value: kotlin.String = "VARIABLE"
    }

    public data object LineSequential : Format() {
        override val value: kotlin.String = "LINE_SEQUENTIAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Format()

    public companion object {
        public fun fromValue(value: kotlin.String): Format = when (value) {
            "FIXED" -> Fixed
            "VARIABLE" -> Variable
            "LINE_SEQUENTIAL" -> LineSequential
            else -> SdkUnknown(value)
        }
    }
}
