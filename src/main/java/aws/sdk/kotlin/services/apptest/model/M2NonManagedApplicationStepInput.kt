/*
 * Holds the immutable input of a step that acts on an M2 non-managed application, created only
 * through the companion invoke, which runs a DSL block on a new Builder and then calls build. The
 * private constructor copies each Builder field, and requireNotNull throws
 * IllegalArgumentException for any of the four required fields that is still null, while
 * webAppName may stay null. Calling Builder.correctErrors before build fills the missing required
 * fields with placeholders so that construction succeeds.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2NonManagedApplicationStepInput private constructor(builder: Builder) {
    /**
     * Properties initialize in declaration order, so when several required fields are missing, the
     * exception names actionType first.
     */
    public val actionType: M2NonManagedActionType = requireNotNull(builder.actionType) { "A non-null value must be provided for actionType" }
    public val listenerPort: kotlin.Int = requireNotNull(builder.listenerPort) { "A non-null value must be provided for listenerPort" }
    public val runtime: M2NonManagedRuntime = requireNotNull(builder.runtime) { "A non-null value must be provided for runtime" }
    public val vpcEndpointServiceName: kotlin.String = requireNotNull(builder.vpcEndpointServiceName) { "A non-null value must be provided for vpcEndpointServiceName" }
    public val webAppName: kotlin.String? = builder.webAppName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2NonManagedApplicationStepInput = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2NonManagedApplicationStepInput(")
        append("actionType=$actionType,")
        append("listenerPort=$listenerPort,")
        append("runtime=$runtime,")
        append("vpcEndpointServiceName=$vpcEndpointServiceName,")
        append("webAppName=$webAppName")
        append(")")
    }

    /**
     * Combines the field hashes with the multiply-by-31 scheme, in the same order that equals
     * compares them; a null webAppName adds 0, so two equal inputs always hash the same.
     */
    override fun hashCode(): kotlin.Int {
        var result = actionType.hashCode()
        result = 31 * result + (listenerPort.hashCode())
        result = 31 * result + (runtime.hashCode())
        result = 31 * result + (vpcEndpointServiceName.hashCode())
        result = 31 * result + (webAppName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as M2NonManagedApplicationStepInput

        if (actionType != other.actionType) return false
        if (listenerPort != other.listenerPort) return false
        if (runtime != other.runtime) return false
        if (vpcEndpointServiceName != other.vpcEndpointServiceName) return false
        if (webAppName != other.webAppName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var actionType: M2NonManagedActionType? = null
        public var listenerPort: kotlin.Int? = null
        public var runtime: M2NonManagedRuntime? = null
        public var vpcEndpointServiceName: kotlin.String? = null
        public var webAppName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2NonManagedApplicationStepInput = M2NonManagedApplicationStepInput(this)

        /**
         * Fills each required field that is still null with a placeholder: an SdkUnknown carrying
         * "no value provided", port 0, or an empty service name. Fields already set and the
         * optional webAppName are left untouched, and the same Builder is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            if (actionType == null) actionType = M2NonManagedActionType.SdkUnknown("no value provided")
            if (listenerPort == null) listenerPort = 0
            if (runtime == null) runtime = M2NonManagedRuntime.SdkUnknown("no value provided")
            if (vpcEndpointServiceName == null) vpcEndpointServiceName = ""
            return this
        }
    }
}
