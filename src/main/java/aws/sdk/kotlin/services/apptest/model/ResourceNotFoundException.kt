/*
 * Exception whose message comes from the Builder and is passed to AppTestException, with optional
 * resourceId and resourceType strings. The companion invoke builds it from a DSL block, and the
 * class defines no toString, equals or hashCode of its own.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceNotFoundException private constructor(builder: Builder) : AppTestException(builder.message) {
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: kotlin.String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * Every field is optional, so there is nothing to fill and the Builder is returned as it
         * is.
         */
        internal fun correctErrors(): Builder = this
    }
}
