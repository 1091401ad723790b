/*
 * Holds the name of a batch job, with equality and hashing on that name alone; instances come only
 * from the builder block, and build throws IllegalArgumentException when batchJobName was never
 * set.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Batch private constructor(builder: Builder) {
    public val batchJobName: kotlin.String = requireNotNull(builder.batchJobName) { "A non-null value must be provided for batchJobName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Batch = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Batch(")
        append("batchJobName=$batchJobName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = batchJobName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Batch

        if (batchJobName != other.batchJobName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var batchJobName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Batch = Batch(this)

        /**
         * Replaces a missing job name with an empty string so a later build passes the
         * requireNotNull check in Batch instead of throwing.
         */
        internal fun correctErrors(): Builder {
            if (batchJobName == null) batchJobName = ""
            return this
        }
    }
}
