/*
 * Carries the identifiers for fetching one step of a test run. All four fields are nullable, so
 * building never throws, and `correctErrors` has nothing to fill. `equals`, `hashCode` and
 * `toString` cover the four fields in declaration order.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTestRunStepRequest private constructor(builder: Builder) {
    public val stepName: kotlin.String? = builder.stepName
    public val testCaseId: kotlin.String? = builder.testCaseId
    public val testRunId: kotlin.String? = builder.testRunId
    public val testSuiteId: kotlin.String? = builder.testSuiteId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTestRunStepRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetTestRunStepRequest(")
        append("stepName=$stepName,")
        append("testCaseId=$testCaseId,")
        append("testRunId=$testRunId,")
        append("testSuiteId=$testSuiteId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Seeds the hash from stepName, or 0 when it is null. An instance with all fields null
        // therefore hashes to 0.
        var result = stepName?.hashCode() ?: 0
        result = 31 * result + (testCaseId?.hashCode() ?: 0)
        result = 31 * result + (testRunId?.hashCode() ?: 0)
        result = 31 * result + (testSuiteId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestRunStepRequest

        if (stepName != other.stepName) return false
        if (testCaseId != other.testCaseId) return false
        if (testRunId != other.testRunId) return false
        if (testSuiteId != other.testSuiteId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var stepName: kotlin.String? = null
        public var testCaseId: kotlin.String? = null
        public var testRunId: kotlin.String? = null
        public var testSuiteId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTestRunStepRequest = GetTestRunStepRequest(this)

        /**
         * No field is required, so nothing is corrected and the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
