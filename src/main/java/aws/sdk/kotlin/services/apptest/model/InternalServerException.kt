/*
 * An exception type that passes the builder's message to the AppTestException base and adds an
 * optional retryAfterSeconds count. It is built through the same DSL builder pattern, and
 * `correctErrors` leaves every field untouched. Unlike the model classes, it does not override
 * `equals`, `hashCode` or `toString`.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerException private constructor(builder: Builder) : AppTestException(builder.message) {
    /**
     * retryAfterSeconds is kept as given and may be null. No range is checked here.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = this
    }
}
