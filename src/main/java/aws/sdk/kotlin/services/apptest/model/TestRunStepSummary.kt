package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of the step run status information.
 */
public class TestRunStepSummary private constructor(builder: Builder) {
    /**
 * The indicator for the step run associated with the test case.
 */
    public val afterStep: kotlin.Boolean? = builder.afterStep

    /**
 * The indicator for the step run associated with the test case.
 */
    public val beforeStep: kotlin.Boolean? = builder.beforeStep

    /**
 * The time stamp of when the step run completes.
 */
    public val runEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.runEndTime

    /**
 * The time stamp of when the step run starts.
 */
    public val runStartTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.runStartTime) {
        "A non-null value must be provided for runStartTime"
    }

    /**
 * The status of the step run.
 */
    public val status: StepRunStatus = requireNotNull(builder.status) {
        "A non-null value must be provided for status"
    }

    /**
 * The reasons summary of the step run.
 */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
 * The name of the step run.
 */
    public val stepName: kotlin.String = requireNotNull(builder.stepName) {
        "A non-null value must be provided for stepName"
    }

    /**
 * The test case id associated with the step run.
 */
    public val testCaseId: kotlin.String? = builder.testCaseId

    /**
 * The test case version associated with the step run.
 */
    public val testCaseVersion: kotlin.Int? = builder.testCaseVersion

    /**
 * The test run id associated with the step run.
 */
    public val testRunId: kotlin.String = requireNotNull(builder.testRunId) {
        "A non-null value must be provided for testRunId"
    }

    /**
 * The test suite id associated with the step run.
 */
    public val testSuiteId: kotlin.String? = builder.testSuiteId

    /**
 * The test suite version associated with the step run.
 */
    public val testSuiteVersion: kotlin.Int? = builder.testSuiteVersion

    /**
     * Writes statusReason and every other field in plain text.
     */
    override fun toString(): String = buildString {
        append("TestRunStepSummary(")
        append("afterStep=$afterStep,")
        append("beforeStep=$beforeStep,")
        append("runEndTime=$runEndTime,")
        append("runStartTime=$runStartTime,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("stepName=$stepName,")
        append("testCaseId=$testCaseId,")
        append("testCaseVersion=$testCaseVersion,")
        append("testRunId=$testRunId,")
        append("testSuiteId=$testSuiteId,")
        append("testSuiteVersion=$testSuiteVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the same twelve fields that equals compares, so equal summaries always hash
        // alike. A field added to one must be added to the other.
        var result = afterStep?.hashCode() ?: 0
        result = 31 * result + (beforeStep?.hashCode() ?: 0)
        result = 31 * result + (runEndTime?.hashCode() ?: 0)
        result = 31 * result + (runStartTime.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (stepName.hashCode())
        result = 31 * result + (testCaseId?.hashCode() ?: 0)
        // An Int counts as its own hash. A null version and a version of 0 both add 0 here, while
        // equals still tells them apart.
        result = 31 * result + (testCaseVersion ?: 0)
        result = 31 * result + (testRunId.hashCode())
        result = 31 * result + (testSuiteId?.hashCode() ?: 0)
        result = 31 * result + (testSuiteVersion ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is check, so only instances of the same
        // class can be equal.
        if (other == null || this::class != other::class) return false

        other as TestRunStepSummary

        if (afterStep != other.afterStep) return false
        if (beforeStep != other.beforeStep) return false
        if (runEndTime != other.runEndTime) return false
        if (runStartTime != other.runStartTime) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (stepName != other.stepName) return false
        if (testCaseId != other.testCaseId) return false
        if (testCaseVersion != other.testCaseVersion) return false
        if (testRunId != other.testRunId) return false
        if (testSuiteId != other.testSuiteId) return false
        if (testSuiteVersion != other.testSuiteVersion) return false

        return true
    }

    /**
     * Starts from every current value, so the block only needs to set the fields that change.
     * build() then re-checks the required fields, so setting one of them to null throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TestRunStepSummary = Builder(this).apply(block).build()

    public companion object {
        // Throws IllegalArgumentException if the block leaves runStartTime, status, stepName or
        // testRunId null.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TestRunStepSummary = Builder().apply(block).build()
    }

    /**
     * Holds mutable, unchecked values. The non-null rules are enforced only when build() runs.
     */
    @SdkDsl
    public class Builder {
        /**
 * The indicator for the step run associated with the test case.
 */
        public var afterStep: kotlin.Boolean? = null

        /**
 * The indicator for the step run associated with the test case.
 */
        public var beforeStep: kotlin.Boolean? = null

        /**
 * The time stamp of when the step run completes.
 */
        public var runEndTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
 * The time stamp of when the step run starts.
 */
        public var runStartTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
 * The status of the step run.
 */
        public var status: StepRunStatus? = null

        /**
 * The reasons summary of the step run.
 */
        public var statusReason: kotlin.String? = null

        /**
 * The name of the step run.
 */
        public var stepName: kotlin.String? = null

        /**
 * The test case id associated with the step run.
 */
        public var testCaseId: kotlin.String? = null

        /**
 * The test case version associated with the step run.
 */
        public var testCaseVersion: kotlin.Int? = null

        /**
 * The test run id associated with the step run.
 */
        public var testRunId: kotlin.String? = null

        /**
 * The test suite id associated with the step run.
 */
        public var testSuiteId: kotlin.String? = null

        /**
 * The test suite version associated with the step run.
 */
        public var testSuiteVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field one to one. copy() depends on this so that no value is dropped.
         */
        @PublishedApi
        internal constructor(x: TestRunStepSummary) : this() {
            this.afterStep = x.afterStep
            this.beforeStep = x.beforeStep
            this.runEndTime = x.runEndTime
            this.runStartTime = x.runStartTime
            this.status = x.status
            this.statusReason = x.statusReason
            this.stepName = x.stepName
            this.testCaseId = x.testCaseId
            this.testCaseVersion = x.testCaseVersion
            this.testRunId = x.testRunId
            this.testSuiteId = x.testSuiteId
            this.testSuiteVersion = x.testSuiteVersion
        }

        @PublishedApi
        internal fun build(): TestRunStepSummary = TestRunStepSummary(this)

        /**
         * Changes this builder in place and returns it, so a call to build() can be chained
         * straight after.
         */
        internal fun correctErrors(): Builder {
            // Fills only the four fields build() requires, using epoch second 0, an SdkUnknown
            // status and empty strings, so build() cannot throw on a builder with them missing.
            // Optional fields stay null.
            if (runStartTime == null) { runStartTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0) }
            if (status == null) { status = StepRunStatus.SdkUnknown("no value provided") }
            if (stepName == null) { stepName = "" }
            if (testRunId == null) { testRunId = "" }
            return this
        }
    }
}
