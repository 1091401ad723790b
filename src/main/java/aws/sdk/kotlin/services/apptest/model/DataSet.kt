/*
 * Describes a data set by ccsid, format, length, name and type, all five required. build checks
 * them in declaration order and throws IllegalArgumentException naming the first missing one.
 * correctErrors substitutes defaults so that build can succeed on incomplete input.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataSet private constructor(builder: Builder) {
    /**
     * The checks run top to bottom, so if both ccsid and name are missing the error message names
     * ccsid.
     */
    public val ccsid: kotlin.String = requireNotNull(builder.ccsid) { "A non-null value must be provided for ccsid" }
    public val format: Format = requireNotNull(builder.format) { "A non-null value must be provided for format" }
    public val length: kotlin.Int = requireNotNull(builder.length) { "A non-null value must be provided for length" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: DataSetType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSet = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DataSet(")
        append("ccsid=$ccsid,")
        append("format=$format,")
        // Inside buildString the receiver is a StringBuilder, which has its own length; the label
        // makes this print the data set's length rather than the current character count of the
        // text being built.
        append("length=${this@DataSet.length},")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the five fields in declaration order with the multiply-by-31 scheme; none can be null,
     * so no field needs the null-to-0 fallback the other models use.
     */
    override fun hashCode(): kotlin.Int {
        var result = ccsid.hashCode()
        result = 31 * result + (format.hashCode())
        result = 31 * result + (length.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataSet

        if (ccsid != other.ccsid) return false
        if (format != other.format) return false
        if (length != other.length) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ccsid: kotlin.String? = null
        public var format: Format? = null
        public var length: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var type: DataSetType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSet = DataSet(this)

        /**
         * Fills empty strings, 0, and SdkUnknown("no value provided") for the two enum-like fields
         * so build passes; two data sets corrected from empty builders compare equal, since
         * SdkUnknown compares by its value.
         */
        internal fun correctErrors(): Builder {
            if (ccsid == null) ccsid = ""
            if (format == null) format = Format.SdkUnknown("no value provided")
            if (length == null) length = 0
            if (name == null) name = ""
            if (type == null) type = DataSetType.SdkUnknown("no value provided")
            return this
        }
    }
}
