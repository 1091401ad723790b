/*
 * Summarizes one run of a test case: the run and test case IDs, the test case version, the status
 * with an optional reason, and the start time with an optional end time. The companion invoke
 * applies a DSL block to a new Builder and then builds it. The constructor calls requireNotNull on
 * the five required fields in declaration order, so runStartTime is reported first when several
 * are missing. Applying correctErrors before build puts placeholders into those five fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestCaseRunSummary private constructor(builder: Builder) {
    public val runEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.runEndTime
    public val runStartTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.runStartTime) { "A non-null value must be provided for runStartTime" }
    public val status: TestCaseRunStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusReason: kotlin.String? = builder.statusReason
    public val testCaseId: kotlin.String = requireNotNull(builder.testCaseId) { "A non-null value must be provided for testCaseId" }
    public val testCaseVersion: kotlin.Int = requireNotNull(builder.testCaseVersion) { "A non-null value must be provided for testCaseVersion" }
    public val testRunId: kotlin.String = requireNotNull(builder.testRunId) { "A non-null value must be provided for testRunId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestCaseRunSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TestCaseRunSummary(")
        append("runEndTime=$runEndTime,")
        append("runStartTime=$runStartTime,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("testCaseId=$testCaseId,")
        append("testCaseVersion=$testCaseVersion,")
        append("testRunId=$testRunId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds all seven fields into the hash in declaration order. The nullable runEndTime and
        // statusReason add 0 when absent, so the hash stays consistent with equals, which compares
        // the same fields.
        var result = runEndTime?.hashCode() ?: 0
        result = 31 * result + (runStartTime.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (testCaseId.hashCode())
        result = 31 * result + (testCaseVersion.hashCode())
        result = 31 * result + (testRunId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestCaseRunSummary

        // Compares the fields in the same order as hashCode and returns false at the first
        // mismatch; the nullable fields match only when both are null or both are equal.
        if (runEndTime != other.runEndTime) return false
        if (runStartTime != other.runStartTime) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (testCaseId != other.testCaseId) return false
        if (testCaseVersion != other.testCaseVersion) return false
        if (testRunId != other.testRunId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var runEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var runStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: TestCaseRunStatus? = null
        public var statusReason: kotlin.String? = null
        public var testCaseId: kotlin.String? = null
        public var testCaseVersion: kotlin.Int? = null
        public var testRunId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TestCaseRunSummary = TestCaseRunSummary(this)

        internal fun correctErrors(): Builder {
            // A missing start time becomes the instant at epoch second 0, so it compares equal to
            // the start time of any other summary corrected the same way.
            if (runStartTime == null) runStartTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            // Status gets an SdkUnknown placeholder, the two IDs get empty strings and the version
            // gets 0; runEndTime and statusReason stay null because they are optional.
            if (status == null) status = TestCaseRunStatus.SdkUnknown("no value provided")
            if (testCaseId == null) testCaseId = ""
            if (testCaseVersion == null) testCaseVersion = 0
            if (testRunId == null) testRunId = ""
            return this
        }
    }
}
