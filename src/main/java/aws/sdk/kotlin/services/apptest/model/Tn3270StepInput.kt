/*
 * Step input holding one optional MainframeResourceSummary, created by running a Builder lambda
 * through the companion invoke. Because resource may be null, build() never fails. equals,
 * hashCode and toString all depend on that single field.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tn3270StepInput private constructor(builder: Builder) {
    public val resource: MainframeResourceSummary? = builder.resource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tn3270StepInput = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Tn3270StepInput(")
        append("resource=$resource")
        append(")")
    }

    /**
     * A null resource hashes to 0, so all empty instances hash alike and also compare equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = resource?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tn3270StepInput

        if (resource != other.resource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resource: MainframeResourceSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tn3270StepInput = Tn3270StepInput(this)

        /**
         * Returns the Builder unchanged, because no field needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
