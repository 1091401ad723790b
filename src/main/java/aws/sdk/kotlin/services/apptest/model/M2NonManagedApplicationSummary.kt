/*
 * Describes an M2 non-managed application by listener port, runtime, VPC endpoint service name and
 * an optional web app name, built through the companion invoke DSL. The constructor runs
 * requireNotNull on the three required fields in declaration order, so the first missing one is
 * the one named in the exception message. correctErrors supplies placeholders for those three
 * fields so that build cannot fail on them.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2NonManagedApplicationSummary private constructor(builder: Builder) {
    public val listenerPort: kotlin.Int = requireNotNull(builder.listenerPort) { "A non-null value must be provided for listenerPort" }
    public val runtime: M2NonManagedRuntime = requireNotNull(builder.runtime) { "A non-null value must be provided for runtime" }
    public val vpcEndpointServiceName: kotlin.String = requireNotNull(builder.vpcEndpointServiceName) { "A non-null value must be provided for vpcEndpointServiceName" }
    public val webAppName: kotlin.String? = builder.webAppName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2NonManagedApplicationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2NonManagedApplicationSummary(")
        append("listenerPort=$listenerPort,")
        append("runtime=$runtime,")
        append("vpcEndpointServiceName=$vpcEndpointServiceName,")
        append("webAppName=$webAppName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Int.hashCode is the value itself, so a port of 8080 starts the hash at 8080 and the next
        // step gives 31 * 8080 + runtime.hashCode(), that is, 250480 plus the runtime hash,
        // wrapping on Int overflow.
        var result = listenerPort.hashCode()
        result = 31 * result + (runtime.hashCode())
        result = 31 * result + (vpcEndpointServiceName.hashCode())
        result = 31 * result + (webAppName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as M2NonManagedApplicationSummary

        if (listenerPort != other.listenerPort) return false
        if (runtime != other.runtime) return false
        if (vpcEndpointServiceName != other.vpcEndpointServiceName) return false
        if (webAppName != other.webAppName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var listenerPort: kotlin.Int? = null
        public var runtime: M2NonManagedRuntime? = null
        public var vpcEndpointServiceName: kotlin.String? = null
        public var webAppName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2NonManagedApplicationSummary = M2NonManagedApplicationSummary(this)

        /**
         * The port defaults to 0, the runtime to an SdkUnknown with fixed text, and the endpoint
         * service name to an empty string; webAppName stays null because it is optional.
         */
        internal fun correctErrors(): Builder {
            if (listenerPort == null) listenerPort = 0
            if (runtime == null) runtime = M2NonManagedRuntime.SdkUnknown("no value provided")
            if (vpcEndpointServiceName == null) vpcEndpointServiceName = ""
            return this
        }
    }
}
