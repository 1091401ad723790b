/*
 * Holds one optional input, which equality and hashing both use; a null input hashes to 0, and two
 * actions whose inputs are both null are equal. No field is required, so build never throws.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompareAction private constructor(builder: Builder) {
    public val input: Input? = builder.input

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CompareAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CompareAction(")
        append("input=$input")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = input?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompareAction

        if (input != other.input) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var input: Input? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CompareAction = CompareAction(this)

        /**
         * Nothing to fill, since the only field may be null.
         */
        internal fun correctErrors(): Builder = this
    }
}
