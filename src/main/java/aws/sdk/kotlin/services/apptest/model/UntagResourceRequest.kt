package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Neither field is checked at build time, so a request can be built with both null.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * Resource ARN to remove tags from in the AWS Mainframe Modernization Application Testing.
     */
    public val resourceArn: String? = builder.resourceArn

    /**
     * Tag key to remove from a resource in the AWS Mainframe Modernization Application Testing.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    /**
     * Null fields hash to 0. The list hash depends on element order, so the same keys in a
     * different order give unequal requests.
     */
    override fun hashCode(): kotlin.Int {
        var result = resourceArn.hashCode()
        result = 31 * result + (tagKeys.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Resource ARN to remove tags from in the AWS Mainframe Modernization Application Testing.
         */
        public var resourceArn: String? = null

        /**
         * Tag key to remove from a resource in the AWS Mainframe Modernization Application Testing.
         */
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            // Assigns the list reference rather than a copy. A copy and the original therefore
            // hold the same list.
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        // Has no required fields, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}
