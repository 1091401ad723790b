/*
 * Describes a mainframe action on a named resource, with an optional action type and optional
 * properties. Only resource is required, and requireNotNull checks it at build time. Instances are
 * created through the companion invoke DSL and compared by value across all three fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MainframeAction private constructor(builder: Builder) {
    public val actionType: MainframeActionType? = builder.actionType
    public val properties: MainframeActionProperties? = builder.properties
    public val resource: kotlin.String = requireNotNull(builder.resource) { "A non-null value must be provided for resource" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MainframeAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MainframeAction(")
        append("actionType=$actionType,")
        append("properties=$properties,")
        append("resource=$resource")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The two optional fields hash to 0 when null, so an action with only a resource set
        // hashes to 31 * (31 * 0 + 0) + resource.hashCode(), which is just the resource's hash.
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (resource.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MainframeAction

        if (actionType != other.actionType) return false
        if (properties != other.properties) return false
        if (resource != other.resource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var actionType: MainframeActionType? = null
        public var properties: MainframeActionProperties? = null
        public var resource: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MainframeAction = MainframeAction(this)

        /**
         * Only resource is required here, so it alone gets the empty-string placeholder;
         * actionType and properties stay null.
         */
        internal fun correctErrors(): Builder {
            if (resource == null) resource = ""
            return this
        }
    }
}
