/*
 * Wraps one page of test configuration summaries and an optional token for the next page in an
 * immutable value. Construction always goes through the nested Builder: invoke starts from an
 * empty Builder, and copy starts from one filled from this instance. Each applies the caller's
 * block before build calls the private constructor. testConfigurations must be non-null at that
 * point, or requireNotNull throws IllegalArgumentException with the message shown. correctErrors
 * is the step that supplies an empty list instead.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTestConfigurationsResponse private constructor(builder: Builder) {
    /**
     * Returns a nextToken if there are more results available.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The list of test configurations returned by the operation.
     */
    public val testConfigurations: List<aws.sdk.kotlin.services.apptest.model.TestConfigurationSummary> = requireNotNull(builder.testConfigurations) { "A non-null value must be provided for testConfigurations" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListTestConfigurationsResponse(")
        append("nextToken=$nextToken,")
        append("testConfigurations=$testConfigurations")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (testConfigurations.hashCode())
        return result
    }

    /**
     * Requires the exact same runtime class, then compares the token and the list by value. Two
     * responses whose summaries are equal and in the same order are therefore equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse

        if (nextToken != other.nextToken) return false
        if (testConfigurations != other.testConfigurations) return false

        return true
    }

    /**
     * Without a block, the result is a new instance equal to this one. A block changes only the
     * fields it assigns, and unassigned fields keep this instance's values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns a nextToken if there are more results available.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The list of test configurations returned by the operation.
         */
        public var testConfigurations: List<aws.sdk.kotlin.services.apptest.model.TestConfigurationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse) : this() {
            this.nextToken = x.nextToken
            this.testConfigurations = x.testConfigurations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse = aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            if (testConfigurations == null) testConfigurations = emptyList()
            return this
        }
    }
}
