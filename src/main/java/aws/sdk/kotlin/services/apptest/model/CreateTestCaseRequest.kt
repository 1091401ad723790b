/*
 * Carries the arguments of a create-test-case call: client token, description, name, steps and
 * tags. All five are nullable, so build never throws and any field left unset stays null. Equality
 * compares the five fields, and hashCode folds them with the usual multiply-by-31 scheme, counting
 * null as 0.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTestCaseRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val steps: List<Step>? = builder.steps
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTestCaseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateTestCaseRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("name=$name,")
        append("steps=$steps,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Worked case: with every field null each step adds 0 and the result is 0; with only tags set
     * to a map hashing to h, the earlier fields contribute 31 × 0 = 0, so the result is h.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class first; steps are compared as lists, so the same steps in
     * another order make the requests unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTestCaseRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (steps != other.steps) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var steps: List<Step>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateTestCaseRequest = CreateTestCaseRequest(this)

        /**
         * Nothing to fill, since no field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
