package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable; the constructor is private, so instances come only from a Builder through invoke or
 * copy.
 */
public class ListTestCasesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results that can be returned.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token for the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The test case IDs for the test cases to be listed.
     */
    public val testCaseIds: List<kotlin.String>? = builder.testCaseIds

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds it; every field may be left null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListTestCasesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("testCaseIds=$testCaseIds")
        append(")")
    }

    /**
     * A null field counts as 0, and maxResults serves as its own hash. Example: maxResults = 10
     * with the other two fields null gives (10 * 31 + 0) * 31 + 0 = 9610.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (testCaseIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class must match exactly. testCaseIds is compared element by element in order, so
        // the same IDs in another order are not equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (testCaseIds != other.testCaseIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results that can be returned.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token for the next set of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The test case IDs for the test cases to be listed.
         */
        public var testCaseIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.testCaseIds = x.testCaseIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest = aws.sdk.kotlin.services.apptest.model.ListTestCasesRequest(this)

        // Every field is optional, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
