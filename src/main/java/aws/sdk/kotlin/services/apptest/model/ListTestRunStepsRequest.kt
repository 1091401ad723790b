/*
 * Holds the parameters for listing a test run's steps one page at a time. It takes an optional
 * page size, an optional continuation token and three optional identifiers. No field is required,
 * so `build` never throws, and `correctErrors` returns the builder unchanged. `equals`, `hashCode`
 * and `toString` cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTestRunStepsRequest private constructor(builder: Builder) {
    /**
     * maxResults is stored as given. No bounds check happens here, so zero or negative values pass
     * through.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The continuation token has the same name and type as the nextToken on
     * ListTestRunStepsResponse. A null token here leaves it unset.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val testCaseId: kotlin.String? = builder.testCaseId
    public val testRunId: kotlin.String? = builder.testRunId
    public val testSuiteId: kotlin.String? = builder.testSuiteId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTestRunStepsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTestRunStepsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("testCaseId=$testCaseId,")
        append("testRunId=$testRunId,")
        append("testSuiteId=$testSuiteId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash starts from maxResults, or 0, and folds in the other four fields with 31 *
        // result + fieldHash.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (testCaseId?.hashCode() ?: 0)
        result = 31 * result + (testRunId?.hashCode() ?: 0)
        result = 31 * result + (testSuiteId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTestRunStepsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (testCaseId != other.testCaseId) return false
        if (testRunId != other.testRunId) return false
        if (testSuiteId != other.testSuiteId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var testCaseId: kotlin.String? = null
        public var testRunId: kotlin.String? = null
        public var testSuiteId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTestRunStepsRequest = ListTestRunStepsRequest(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
