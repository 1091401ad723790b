/*
 * Describes an action on a managed application: its action type, a resource string and optional
 * properties. The type and resource are required and checked with `requireNotNull`, while
 * properties may be null. `correctErrors` fills the two required fields with placeholders.
 * `equals` and `hashCode` compare all three fields, including the nested M2ManagedActionProperties
 * by its own `equals`.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2ManagedApplicationAction private constructor(builder: Builder) {
    /**
     * actionType is compared by value: the Configure and Deconfigure singletons by identity, and
     * SdkUnknown by its string. So SdkUnknown("Configure") is not equal to Configure.
     */
    public val actionType: M2ManagedActionType = requireNotNull(builder.actionType) { "A non-null value must be provided for actionType" }
    public val properties: M2ManagedActionProperties? = builder.properties
    public val resource: kotlin.String = requireNotNull(builder.resource) { "A non-null value must be provided for resource" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2ManagedApplicationAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2ManagedApplicationAction(")
        append("actionType=$actionType,")
        append("properties=$properties,")
        append("resource=$resource")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash folds actionType, properties (0 when null) and resource with the 31 multiplier.
        var result = actionType.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (resource.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as M2ManagedApplicationAction

        if (actionType != other.actionType) return false
        if (properties != other.properties) return false
        if (resource != other.resource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var actionType: M2ManagedActionType? = null
        public var properties: M2ManagedActionProperties? = null
        public var resource: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2ManagedApplicationAction = M2ManagedApplicationAction(this)

        /**
         * A missing actionType becomes SdkUnknown("no value provided") and a missing resource
         * becomes "". properties stays null.
         */
        internal fun correctErrors(): Builder {
            if (actionType == null) actionType = M2ManagedActionType.SdkUnknown("no value provided")
            if (resource == null) resource = ""
            return this
        }
    }
}
