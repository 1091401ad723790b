/*
 * A model with no fields: toString prints "BatchSummary()", every instance equals any other
 * instance of the class, and all of them share one hash code.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchSummary private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchSummary(")
        append(")")
    }

    /**
     * equals treats all instances as equal, so hashing the class rather than any state keeps equal
     * objects with equal hash codes.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchSummary = BatchSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
