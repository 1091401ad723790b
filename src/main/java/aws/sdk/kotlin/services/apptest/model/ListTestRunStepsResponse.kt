/*
 * Holds one page of test run step summaries and an optional token for continuing the listing. The
 * step list is required and checked with `requireNotNull`, while the token may be null.
 * `correctErrors` replaces a missing list with an empty one. `equals` and `hashCode` compare the
 * list by its contents.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTestRunStepsResponse private constructor(builder: Builder) {
    /**
     * nextToken may be null, and nothing in this class sets it.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The list must be non-null, but it may be empty.
     */
    public val testRunSteps: List<TestRunStepSummary> = requireNotNull(builder.testRunSteps) { "A non-null value must be provided for testRunSteps" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTestRunStepsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTestRunStepsResponse(")
        append("nextToken=$nextToken,")
        append("testRunSteps=$testRunSteps")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // List hashCode depends on the elements and their order, so the same steps in another
        // order give a different hash and compare unequal.
        result = 31 * result + (testRunSteps.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTestRunStepsResponse

        if (nextToken != other.nextToken) return false
        if (testRunSteps != other.testRunSteps) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var testRunSteps: List<TestRunStepSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTestRunStepsResponse = ListTestRunStepsResponse(this)

        internal fun correctErrors(): Builder {
            // A missing list becomes emptyList(), so a response without steps builds as zero steps
            // instead of throwing.
            if (testRunSteps == null) testRunSteps = emptyList()
            return this
        }
    }
}
