/*
 * Represents a step output with no fields: every instance prints as
 * "M2NonManagedApplicationStepOutput()" and any two instances compare equal.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class M2NonManagedApplicationStepOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): M2NonManagedApplicationStepOutput = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("M2NonManagedApplicationStepOutput(")
        append(")")
    }

    /**
     * Hashes the class object itself, so all instances share one hash code, which matches equals
     * treating every instance of this class as equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): M2NonManagedApplicationStepOutput = M2NonManagedApplicationStepOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
