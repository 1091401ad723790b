/*
 * Immutable record of a test suite's latest version, made by configuring a Builder through the
 * companion invoke. status and version must be non-null when the constructor runs, or
 * IllegalArgumentException is thrown, while statusReason is optional. correctErrors() lets a
 * partly filled Builder still build, by substituting SdkUnknown and 0.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestSuiteLatestVersion private constructor(builder: Builder) {
    public val status: TestSuiteLifecycle = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusReason: kotlin.String? = builder.statusReason
    public val version: kotlin.Int = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestSuiteLatestVersion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestSuiteLatestVersion(")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("version=$version")
        append(")")
    }

    /**
     * Example: with statusReason "r" and version 0, the result is 31 * (31 * status.hashCode() +
     * "r".hashCode()).
     */
    override fun hashCode(): kotlin.Int {
        var result = status.hashCode()
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (version.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestSuiteLatestVersion

        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (version != other.version) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var status: TestSuiteLifecycle? = null
        public var statusReason: kotlin.String? = null
        public var version: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestSuiteLatestVersion = TestSuiteLatestVersion(this)

        /**
         * Only null fields are replaced. A version set to 0 by the caller and a defaulted version
         * look the same afterwards.
         */
        internal fun correctErrors(): Builder {
            if (status == null) status = TestSuiteLifecycle.SdkUnknown("no value provided")
            if (version == null) version = 0
            return this
        }
    }
}
