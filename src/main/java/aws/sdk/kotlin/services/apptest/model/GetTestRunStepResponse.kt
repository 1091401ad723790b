/*
 * Holds the immutable details of one test run step, copied from a Builder in the private
 * constructor. Of its thirteen fields, runStartTime, status, stepName and testRunId are required
 * and checked with `requireNotNull`. The rest may be null, including the test case and test suite
 * identifiers and versions. `correctErrors` puts placeholders into the four required fields so
 * that `build` succeeds. `equals`, `hashCode` and `toString` cover all thirteen fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTestRunStepResponse private constructor(builder: Builder) {
    /**
     * afterStep and beforeStep are nullable Booleans, so null is a third state apart from false,
     * and equals treats null and false as different.
     */
    public val afterStep: kotlin.Boolean? = builder.afterStep
    public val beforeStep: kotlin.Boolean? = builder.beforeStep
    /**
     * Only the start time is required, and the end time may be null.
     */
    public val runEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.runEndTime
    public val runStartTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.runStartTime) { "A non-null value must be provided for runStartTime" }
    public val status: StepRunStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusReason: kotlin.String? = builder.statusReason
    public val stepName: kotlin.String = requireNotNull(builder.stepName) { "A non-null value must be provided for stepName" }
    public val stepRunSummary: StepRunSummary? = builder.stepRunSummary
    public val testCaseId: kotlin.String? = builder.testCaseId
    /**
     * The version fields are nullable Ints, so a missing version reads as null here. This differs
     * from GetTestConfigurationResponse, where correctErrors sets a missing version to 0.
     */
    public val testCaseVersion: kotlin.Int? = builder.testCaseVersion
    public val testRunId: kotlin.String = requireNotNull(builder.testRunId) { "A non-null value must be provided for testRunId" }
    public val testSuiteId: kotlin.String? = builder.testSuiteId
    public val testSuiteVersion: kotlin.Int? = builder.testSuiteVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTestRunStepResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetTestRunStepResponse(")
        append("afterStep=$afterStep,")
        append("beforeStep=$beforeStep,")
        append("runEndTime=$runEndTime,")
        append("runStartTime=$runStartTime,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("stepName=$stepName,")
        append("stepRunSummary=$stepRunSummary,")
        append("testCaseId=$testCaseId,")
        append("testCaseVersion=$testCaseVersion,")
        append("testRunId=$testRunId,")
        append("testSuiteId=$testSuiteId,")
        append("testSuiteVersion=$testSuiteVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash starts from afterStep, or 0, and then applies 31 * result + fieldHash for each
        // later field. A null optional field adds 0.
        var result = afterStep?.hashCode() ?: 0
        result = 31 * result + (beforeStep?.hashCode() ?: 0)
        result = 31 * result + (runEndTime?.hashCode() ?: 0)
        result = 31 * result + (runStartTime.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (stepName.hashCode())
        result = 31 * result + (stepRunSummary?.hashCode() ?: 0)
        result = 31 * result + (testCaseId?.hashCode() ?: 0)
        result = 31 * result + (testCaseVersion?.hashCode() ?: 0)
        result = 31 * result + (testRunId.hashCode())
        result = 31 * result + (testSuiteId?.hashCode() ?: 0)
        result = 31 * result + (testSuiteVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declaration order with ==, and the first difference returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestRunStepResponse

        if (afterStep != other.afterStep) return false
        if (beforeStep != other.beforeStep) return false
        if (runEndTime != other.runEndTime) return false
        if (runStartTime != other.runStartTime) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (stepName != other.stepName) return false
        if (stepRunSummary != other.stepRunSummary) return false
        if (testCaseId != other.testCaseId) return false
        if (testCaseVersion != other.testCaseVersion) return false
        if (testRunId != other.testRunId) return false
        if (testSuiteId != other.testSuiteId) return false
        if (testSuiteVersion != other.testSuiteVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var afterStep: kotlin.Boolean? = null
        public var beforeStep: kotlin.Boolean? = null
        public var runEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var runStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: StepRunStatus? = null
        public var statusReason: kotlin.String? = null
        public var stepName: kotlin.String? = null
        public var stepRunSummary: StepRunSummary? = null
        public var testCaseId: kotlin.String? = null
        public var testCaseVersion: kotlin.Int? = null
        public var testRunId: kotlin.String? = null
        public var testSuiteId: kotlin.String? = null
        public var testSuiteVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTestRunStepResponse = GetTestRunStepResponse(this)

        /**
         * Sets a missing runStartTime to epoch second 0, status to SdkUnknown("no value
         * provided"), and stepName and testRunId to "". All optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (runStartTime == null) runStartTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (status == null) status = StepRunStatus.SdkUnknown("no value provided")
            if (stepName == null) stepName = ""
            if (testRunId == null) testRunId = ""
            return this
        }
    }
}
