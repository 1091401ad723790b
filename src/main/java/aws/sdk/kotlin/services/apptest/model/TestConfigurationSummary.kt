/*
 * Immutable summary of one test configuration, built from a Builder that the companion invoke
 * configures with the caller's lambda. Seven properties are required, and the constructor throws
 * IllegalArgumentException on the first one left null. statusReason is the only one allowed to
 * stay null. Running correctErrors() on the Builder beforehand replaces every missing required
 * value, so build() cannot fail for that reason. equals and hashCode compare all eight fields by
 * value, so equal summaries behave the same in sets and maps.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestConfigurationSummary private constructor(builder: Builder) {
    /**
     * Checked in declaration order: if both times are missing, the message names creationTime.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdateTime) { "A non-null value must be provided for lastUpdateTime" }
    public val latestVersion: kotlin.Int = requireNotNull(builder.latestVersion) { "A non-null value must be provided for latestVersion" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val status: TestConfigurationLifecycle = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * Copied without a check; toString prints it as null when absent.
     */
    public val statusReason: kotlin.String? = builder.statusReason
    public val testConfigurationArn: kotlin.String = requireNotNull(builder.testConfigurationArn) { "A non-null value must be provided for testConfigurationArn" }
    public val testConfigurationId: kotlin.String = requireNotNull(builder.testConfigurationId) { "A non-null value must be provided for testConfigurationId" }

    public companion object {
        /**
         * Runs the block on a new Builder and returns build() at once, so the caller never holds a
         * half-built summary.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestConfigurationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestConfigurationSummary(")
        append("creationTime=$creationTime,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("latestVersion=$latestVersion,")
        append("name=$name,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("testConfigurationArn=$testConfigurationArn,")
        append("testConfigurationId=$testConfigurationId")
        append(")")
    }

    /**
     * Example: a summary whose fields all hash to 0 except testConfigurationId, which hashes to 5,
     * gives 5. The earlier zeros stay 0 under 31 * result, so only the last term remains.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime.hashCode()
        result = 31 * result + (lastUpdateTime.hashCode())
        result = 31 * result + (latestVersion.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (testConfigurationArn.hashCode())
        result = 31 * result + (testConfigurationId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The identity check skips the field comparisons when the same object is passed.
        if (other == null || this::class != other::class) return false

        other as TestConfigurationSummary

        if (creationTime != other.creationTime) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (latestVersion != other.latestVersion) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (testConfigurationArn != other.testConfigurationArn) return false
        if (testConfigurationId != other.testConfigurationId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Every Builder field is a mutable, nullable var, so the lambda may set any subset in any
         * order.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var latestVersion: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var status: TestConfigurationLifecycle? = null
        public var statusReason: kotlin.String? = null
        public var testConfigurationArn: kotlin.String? = null
        public var testConfigurationId: kotlin.String? = null

        /**
         * Internal, yet published for inlining, so code outside the module goes through invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestConfigurationSummary = TestConfigurationSummary(this)

        /**
         * Placeholders used: epoch second 0 for both times, version 0, empty name, ARN and id, and
         * SdkUnknown("no value provided") for status. Any value the caller already set is kept.
         */
        internal fun correctErrors(): Builder {
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdateTime == null) lastUpdateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (latestVersion == null) latestVersion = 0
            if (name == null) name = ""
            if (status == null) status = TestConfigurationLifecycle.SdkUnknown("no value provided")
            if (testConfigurationArn == null) testConfigurationArn = ""
            if (testConfigurationId == null) testConfigurationId = ""
            return this
        }
    }
}
