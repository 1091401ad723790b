/*
 * Identifies a managed application by its id and its runtime. Both are required and checked with
 * `requireNotNull` when building. `correctErrors` puts in "" and SdkUnknown("no value provided")
 * so that `build` succeeds. `equals` and `hashCode` use both fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2ManagedApplication private constructor(builder: Builder) {
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    /**
     * runtime is a sealed value, so an unrecognised runtime string arrives as
     * M2ManagedRuntime.SdkUnknown rather than failing.
     */
    public val runtime: M2ManagedRuntime = requireNotNull(builder.runtime) { "A non-null value must be provided for runtime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2ManagedApplication = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2ManagedApplication(")
        append("applicationId=$applicationId,")
        append("runtime=$runtime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is 31 * applicationId.hashCode() + runtime.hashCode().
        var result = applicationId.hashCode()
        result = 31 * result + (runtime.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as M2ManagedApplication

        if (applicationId != other.applicationId) return false
        if (runtime != other.runtime) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var runtime: M2ManagedRuntime? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2ManagedApplication = M2ManagedApplication(this)

        /**
         * Puts "" into a missing id and SdkUnknown("no value provided") into a missing runtime,
         * then returns the same builder.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (runtime == null) runtime = M2ManagedRuntime.SdkUnknown("no value provided")
            return this
        }
    }
}
