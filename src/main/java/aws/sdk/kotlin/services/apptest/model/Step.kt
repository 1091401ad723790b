/*
 * Names a test step and optionally attaches a StepAction union. name is required and is checked by
 * requireNotNull when the companion invoke builds the step, and equality compares both fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Step private constructor(builder: Builder) {
    public val action: StepAction? = builder.action
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Step = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Step(")
        append("action=$action,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A step with no action hashes to 31 * 0 + name.hashCode(), which is just the name's hash.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Step

        if (action != other.action) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var action: StepAction? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Step = Step(this)

        /**
         * An empty string stands in for a missing name; action stays null because it is optional.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
