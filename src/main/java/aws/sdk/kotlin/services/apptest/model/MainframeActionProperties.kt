/*
 * Wraps one optional DMS task ARN for a mainframe action. Nothing is required, so build never
 * throws and correctErrors returns the Builder unchanged.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MainframeActionProperties private constructor(builder: Builder) {
    public val dmsTaskArn: kotlin.String? = builder.dmsTaskArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MainframeActionProperties = Builder().apply(block).build()
    }

    /**
     * Prints the ARN as it is, including the literal text null when it is unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("MainframeActionProperties(")
        append("dmsTaskArn=$dmsTaskArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash equals the ARN string's hash, or 0 when it is null, so an instance with nothing
        // set hashes to 0.
        var result = dmsTaskArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainframeActionProperties

        if (dmsTaskArn != other.dmsTaskArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dmsTaskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MainframeActionProperties = MainframeActionProperties(this)

        internal fun correctErrors(): Builder = this
    }
}
