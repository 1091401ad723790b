/*
 * Holds the output of a TN3270 test step and can only be built through its nested Builder. The
 * companion invoke and copy both run a DSL block on a Builder, and build() hands that Builder to
 * the private constructor, which reads each field once. scriptOutputLocation is the one required
 * field: the constructor throws IllegalArgumentException while it is still null, unless
 * correctErrors has first replaced null with an empty string. equals, hashCode and toString all
 * use the same four fields in the same order.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tn3270StepOutput private constructor(builder: Builder) {
    /**
     * The data set details.
     */
    public val dataSetDetails: List<DataSet>? = builder.dataSetDetails

    /**
     * The data set export location.
     */
    public val dataSetExportLocation: String? = builder.dataSetExportLocation

    /**
     * The DMS output location.
     */
    public val dmsOutputLocation: String? = builder.dmsOutputLocation

    /**
     * The script output location.
     */
    public val scriptOutputLocation: String = requireNotNull(builder.scriptOutputLocation) { "A non-null value must be provided for scriptOutputLocation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tn3270StepOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tn3270StepOutput(")
        append("dataSetDetails=$dataSetDetails,")
        append("dataSetExportLocation=$dataSetExportLocation,")
        append("dmsOutputLocation=$dmsOutputLocation,")
        append("scriptOutputLocation=$scriptOutputLocation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0 through Kotlin's null-safe hashCode, and each step multiplies by
        // 31 before adding the next field, so field order matters; with all nullable fields null
        // and scriptOutputLocation "", the result is 0.
        var result = dataSetDetails.hashCode()
        result = 31 * result + (dataSetExportLocation.hashCode())
        result = 31 * result + (dmsOutputLocation.hashCode())
        result = 31 * result + (scriptOutputLocation.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matches exact runtime classes, so an instance never equals an object of any other class.
        if (other == null || this::class != other::class) return false

        other as Tn3270StepOutput

        // List equality compares elements pairwise in order, so the same data sets in a different
        // order make the objects unequal.
        if (dataSetDetails != other.dataSetDetails) return false
        if (dataSetExportLocation != other.dataSetExportLocation) return false
        if (dmsOutputLocation != other.dmsOutputLocation) return false
        if (scriptOutputLocation != other.scriptOutputLocation) return false

        return true
    }

    /**
     * The Builder starts preloaded with this instance's fields, so the block only overrides what
     * it assigns; the dataSetDetails list reference is carried over as is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tn3270StepOutput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The data set details.
         */
        public var dataSetDetails: List<DataSet>? = null

        /**
         * The data set export location.
         */
        public var dataSetExportLocation: String? = null

        /**
         * The DMS output location.
         */
        public var dmsOutputLocation: String? = null

        /**
         * The script output location.
         */
        public var scriptOutputLocation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Tn3270StepOutput) : this() {
            this.dataSetDetails = x.dataSetDetails
            this.dataSetExportLocation = x.dataSetExportLocation
            this.dmsOutputLocation = x.dmsOutputLocation
            this.scriptOutputLocation = x.scriptOutputLocation
        }

        @PublishedApi
        internal fun build(): Tn3270StepOutput = Tn3270StepOutput(this)

        internal fun correctErrors(): Builder {
            // Puts in an empty string so that build() passes the required-field check; the
            // nullable fields stay null.
            if (scriptOutputLocation == null) scriptOutputLocation = ""
            return this
        }
    }
}
