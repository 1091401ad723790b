/*
 * Pairs an optional step input with an optional step output for one M2 non-managed application
 * step. Both fields may be null, so build cannot fail and correctErrors has nothing to fill.
 * Equality and hashing are by value and delegate to the nested input and output types.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2NonManagedApplicationStepSummary private constructor(builder: Builder) {
    public val stepInput: M2NonManagedApplicationStepInput? = builder.stepInput
    public val stepOutput: M2NonManagedApplicationStepOutput? = builder.stepOutput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2NonManagedApplicationStepSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2NonManagedApplicationStepSummary(")
        append("stepInput=$stepInput,")
        append("stepOutput=$stepOutput")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null input starts the hash at 0; for example, with both fields null the result is 31 *
        // 0 + 0 = 0.
        var result = stepInput?.hashCode() ?: 0
        result = 31 * result + (stepOutput?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as M2NonManagedApplicationStepSummary

        // Delegates to the nested types' equals; a null field equals only another null field.
        if (stepInput != other.stepInput) return false
        if (stepOutput != other.stepOutput) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var stepInput: M2NonManagedApplicationStepInput? = null
        public var stepOutput: M2NonManagedApplicationStepOutput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2NonManagedApplicationStepSummary = M2NonManagedApplicationStepSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
