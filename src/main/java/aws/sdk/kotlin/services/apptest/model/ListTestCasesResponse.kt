/*
 * Holds one page of test case summaries and an optional continuation token as an immutable value.
 * Instances are made only through Builder: the companion invoke applies a DSL block to a fresh
 * Builder, and copy seeds a Builder from an existing instance first. Both end in build, which runs
 * the private constructor. That constructor rejects a null testCases list, so a Builder must have
 * the list set, or filled in by correctErrors, before build is called.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTestCasesResponse private constructor(builder: Builder) {
    /**
     * Returns a nextToken if there are more results available.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The test cases returned by the request.
     */
    public val testCases: List<aws.sdk.kotlin.services.apptest.model.TestCaseSummary> = requireNotNull(builder.testCases) { "A non-null value must be provided for testCases" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListTestCasesResponse(")
        append("nextToken=$nextToken,")
        append("testCases=$testCases")
        append(")")
    }

    /**
     * With a null nextToken the seed is 0, so the result is just testCases.hashCode(); otherwise
     * it is 31 times the token's hash plus the list's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (testCases.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse

        if (nextToken != other.nextToken) return false
        if (testCases != other.testCases) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns a nextToken if there are more results available.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The test cases returned by the request.
         */
        public var testCases: List<aws.sdk.kotlin.services.apptest.model.TestCaseSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse) : this() {
            this.nextToken = x.nextToken
            this.testCases = x.testCases
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse = aws.sdk.kotlin.services.apptest.model.ListTestCasesResponse(this)

        // Replaces a missing list with an empty one so that the constructor's non-null check
        // passes.
        internal fun correctErrors(): Builder {
            if (testCases == null) testCases = emptyList()
            return this
        }
    }
}
