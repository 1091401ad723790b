/*
 * Pairs a capture tool with a source database type, and both are required. The constructor throws
 * via requireNotNull if captureTool, which is checked first, or type is null. Instances come from
 * the companion invoke DSL and compare by value on both fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceDatabaseMetadata private constructor(builder: Builder) {
    public val captureTool: CaptureTool = requireNotNull(builder.captureTool) { "A non-null value must be provided for captureTool" }
    public val type: SourceDatabase = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SourceDatabaseMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SourceDatabaseMetadata(")
        append("captureTool=$captureTool,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both fields are non-null, so no null branch is needed; the result is 31 *
        // captureTool.hashCode() + type.hashCode().
        var result = captureTool.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceDatabaseMetadata

        if (captureTool != other.captureTool) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var captureTool: CaptureTool? = null
        public var type: SourceDatabase? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SourceDatabaseMetadata = SourceDatabaseMetadata(this)

        /**
         * Fills each missing field with its type's SdkUnknown carrying "no value provided". A
         * later build then succeeds, but the result does not equal an instance that holds a known
         * value.
         */
        internal fun correctErrors(): Builder {
            if (captureTool == null) captureTool = CaptureTool.SdkUnknown("no value provided")
            if (type == null) type = SourceDatabase.SdkUnknown("no value provided")
            return this
        }
    }
}
