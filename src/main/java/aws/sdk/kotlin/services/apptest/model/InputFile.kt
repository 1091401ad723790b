/*
 * Describes a file by its source and target location strings, with optional file metadata. Both
 * locations are required and checked with `requireNotNull` when building. `correctErrors` sets
 * them to "" when they are missing, so that `build` succeeds. `equals`, `hashCode` and `toString`
 * cover all three fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InputFile private constructor(builder: Builder) {
    public val fileMetadata: FileMetadata? = builder.fileMetadata
    /**
     * Both locations are required, so a builder with either one unset throws
     * IllegalArgumentException in build unless correctErrors ran first.
     */
    public val sourceLocation: kotlin.String = requireNotNull(builder.sourceLocation) { "A non-null value must be provided for sourceLocation" }
    public val targetLocation: kotlin.String = requireNotNull(builder.targetLocation) { "A non-null value must be provided for targetLocation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InputFile = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InputFile(")
        append("fileMetadata=$fileMetadata,")
        append("sourceLocation=$sourceLocation,")
        append("targetLocation=$targetLocation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is ((metaHash * 31) + sourceHash) * 31 + targetHash, where metaHash is 0 when
        // fileMetadata is null.
        var result = fileMetadata?.hashCode() ?: 0
        result = 31 * result + (sourceLocation.hashCode())
        result = 31 * result + (targetLocation.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputFile

        if (fileMetadata != other.fileMetadata) return false
        if (sourceLocation != other.sourceLocation) return false
        if (targetLocation != other.targetLocation) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var fileMetadata: FileMetadata? = null
        public var sourceLocation: kotlin.String? = null
        public var targetLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InputFile = InputFile(this)

        /**
         * Only the two locations get "" placeholders. fileMetadata stays null.
         */
        internal fun correctErrors(): Builder {
            if (sourceLocation == null) sourceLocation = ""
            if (targetLocation == null) targetLocation = ""
            return this
        }
    }
}
