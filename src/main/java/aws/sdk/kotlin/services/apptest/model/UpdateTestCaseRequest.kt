/*
 * Carries the data for updating a test case: a description, a list of steps and the test case id,
 * all nullable. Fields are copied from the Builder with no checks, so build() never throws for a
 * missing value. Equality and hashing treat two requests as the same when all three fields match.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTestCaseRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    /**
     * Stored as the list given to the Builder. Comparison uses List equality, which goes element
     * by element in order.
     */
    public val steps: List<Step>? = builder.steps
    public val testCaseId: kotlin.String? = builder.testCaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTestCaseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateTestCaseRequest(")
        append("description=$description,")
        append("steps=$steps,")
        append("testCaseId=$testCaseId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: a request with all three fields null hashes to 0.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (testCaseId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTestCaseRequest

        if (description != other.description) return false
        if (steps != other.steps) return false
        if (testCaseId != other.testCaseId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var steps: List<Step>? = null
        public var testCaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTestCaseRequest = UpdateTestCaseRequest(this)

        /**
         * Nothing is defaulted, so even testCaseId may reach the request as null.
         */
        internal fun correctErrors(): Builder = this
    }
}
