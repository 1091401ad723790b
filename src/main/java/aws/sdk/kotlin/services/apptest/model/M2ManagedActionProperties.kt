/*
 * Holds two optional settings for a managed action: a force-stop flag and an import data set
 * location. Both fields are nullable, so `build` never throws, and `correctErrors` is a no-op.
 * `equals`, `hashCode` and `toString` cover the two fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2ManagedActionProperties private constructor(builder: Builder) {
    /**
     * forceStop is a nullable Boolean, so null (unset) is a third state apart from false.
     */
    public val forceStop: kotlin.Boolean? = builder.forceStop
    public val importDataSetLocation: kotlin.String? = builder.importDataSetLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2ManagedActionProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2ManagedActionProperties(")
        append("forceStop=$forceStop,")
        append("importDataSetLocation=$importDataSetLocation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is 31 * flagHash + locationHash, with 0 used for either field when it is null.
        // If both are null, the hash is 0.
        var result = forceStop?.hashCode() ?: 0
        result = 31 * result + (importDataSetLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as M2ManagedActionProperties

        if (forceStop != other.forceStop) return false
        if (importDataSetLocation != other.importDataSetLocation) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var forceStop: kotlin.Boolean? = null
        public var importDataSetLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2ManagedActionProperties = M2ManagedActionProperties(this)

        /**
         * No field is required, so no placeholders are needed.
         */
        internal fun correctErrors(): Builder = this
    }
}
