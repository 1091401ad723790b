package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable. This is built only through its Builder, because the constructor is
 * private.
 */
public class ListTestConfigurationsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results that can be returned.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token for the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The test configuration IDs for the test configurations to be listed.
     */
    public val testConfigurationIds: List<kotlin.String>? = builder.testConfigurationIds

    public companion object {
        /**
         * Applies the block to a new Builder, then builds. A block that sets nothing still
         * succeeds.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListTestConfigurationsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("testConfigurationIds=$testConfigurationIds")
        append(")")
    }

    /**
     * Each null field adds 0 to the hash. Example: maxResults = 5, nextToken and
     * testConfigurationIds null gives (5 * 31 + 0) * 31 + 0 = 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (testConfigurationIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class. testConfigurationIds must match in content and order, and
        // null is not equal to an empty list.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (testConfigurationIds != other.testConfigurationIds) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest = Builder(this).apply(block).build()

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
         * The test configuration IDs for the test configurations to be listed.
         */
        public var testConfigurationIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.testConfigurationIds = x.testConfigurationIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest = aws.sdk.kotlin.services.apptest.model.ListTestConfigurationsRequest(this)

        // All fields may be null, so nothing needs correcting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
