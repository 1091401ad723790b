/*
 * Wraps one required template location string, with equality and hashing on that single field.
 * Instances are made only through the builder block, and build throws IllegalArgumentException
 * when templateLocation stays null.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudFormation private constructor(builder: Builder) {
    public val templateLocation: kotlin.String = requireNotNull(builder.templateLocation) { "A non-null value must be provided for templateLocation" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CloudFormation(")
        append("templateLocation=$templateLocation")
        append(")")
    }

    /**
     * Uses the one field equals compares, so equal objects always produce equal hash codes.
     */
    override fun hashCode(): kotlin.Int {
        var result = templateLocation.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudFormation

        if (templateLocation != other.templateLocation) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var templateLocation: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormation = CloudFormation(this)

        /**
         * Fills a missing location with an empty string so build succeeds instead of failing the
         * requireNotNull check; the result then compares equal to any other object built with an
         * empty location.
         */
        internal fun correctErrors(): Builder {
            if (templateLocation == null) templateLocation = ""
            return this
        }
    }
}
