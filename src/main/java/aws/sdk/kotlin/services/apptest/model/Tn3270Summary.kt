/*
 * Pairs the user input of a TN3270 test step with the step's output, and both parts are optional.
 * Because neither part is required, building this class never fails on its own fields. The
 * Builder's nested DSL functions build each part through that type's own invoke. A
 * Tn3270StepOutput built that way still throws if its scriptOutputLocation is left unset. copy,
 * equals and hashCode follow the same pattern as the other models.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tn3270Summary private constructor(builder: Builder) {
    /**
     * User input for a TN3270 test.
     */
    public val stepInput: Tn3270StepInput? = builder.stepInput

    /**
     * Output from a test.
     */
    public val stepOutput: Tn3270StepOutput? = builder.stepOutput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tn3270Summary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tn3270Summary(")
        append("stepInput=$stepInput,")
        append("stepOutput=$stepOutput")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = stepInput.hashCode()
        result = 31 * result + (stepOutput.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tn3270Summary

        if (stepInput != other.stepInput) return false
        if (stepOutput != other.stepOutput) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tn3270Summary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * User input for a TN3270 test.
         */
        public var stepInput: Tn3270StepInput? = null

        /**
         * Output from a test.
         */
        public var stepOutput: Tn3270StepOutput? = null

        // Builds a new Tn3270StepInput and replaces any earlier value, so if this is called twice
        // only the last block's result is kept.
        public fun stepInput(block: Tn3270StepInput.Builder.() -> kotlin.Unit) {
            this.stepInput = Tn3270StepInput(block)
        }

        // Throws while building if the block leaves scriptOutputLocation null, because the nested
        // output's correctErrors is not called here.
        public fun stepOutput(block: Tn3270StepOutput.Builder.() -> kotlin.Unit) {
            this.stepOutput = Tn3270StepOutput(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Tn3270Summary) : this() {
            this.stepInput = x.stepInput
            this.stepOutput = x.stepOutput
        }

        @PublishedApi
        internal fun build(): Tn3270Summary = Tn3270Summary(this)

        // Has nothing to fill in and does not reach into the nested input or output builders.
        internal fun correctErrors(): Builder = this
    }
}
