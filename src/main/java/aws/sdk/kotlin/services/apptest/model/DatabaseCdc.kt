/*
 * Pairs optional source and target database metadata. Both may be null, so build never fails and
 * correctErrors has nothing to fill. Equality and hashing use both fields, with a null field
 * hashing as 0.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatabaseCdc private constructor(builder: Builder) {
    public val sourceMetadata: SourceDatabaseMetadata? = builder.sourceMetadata
    public val targetMetadata: TargetDatabaseMetadata? = builder.targetMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DatabaseCdc = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatabaseCdc(")
        append("sourceMetadata=$sourceMetadata,")
        append("targetMetadata=$targetMetadata")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = sourceMetadata?.hashCode() ?: 0
        // The field order matters: with source null and target hashing to h the result is 31 × 0 +
        // h = h, while the same metadata hashing to h in source with target null gives 31 × h.
        result = 31 * result + (targetMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseCdc

        if (sourceMetadata != other.sourceMetadata) return false
        if (targetMetadata != other.targetMetadata) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var sourceMetadata: SourceDatabaseMetadata? = null
        public var targetMetadata: TargetDatabaseMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatabaseCdc = DatabaseCdc(this)

        internal fun correctErrors(): Builder = this
    }
}
