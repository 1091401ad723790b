/*
 * Holds the result of updating a test case: its id and its new version number, both required. The
 * constructor throws IllegalArgumentException if the Builder left either one null. correctErrors()
 * first fills an empty id and version 0, so a partial Builder still produces a response.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTestCaseResponse private constructor(builder: Builder) {
    /**
     * testCaseId is checked first, so a Builder missing both fields reports testCaseId.
     */
    public val testCaseId: kotlin.String = requireNotNull(builder.testCaseId) { "A non-null value must be provided for testCaseId" }
    public val testCaseVersion: kotlin.Int = requireNotNull(builder.testCaseVersion) { "A non-null value must be provided for testCaseVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTestCaseResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateTestCaseResponse(")
        append("testCaseId=$testCaseId,")
        append("testCaseVersion=$testCaseVersion")
        append(")")
    }

    /**
     * Example: testCaseVersion 2 gives 31 * testCaseId.hashCode() + 2.
     */
    override fun hashCode(): kotlin.Int {
        var result = testCaseId.hashCode()
        result = 31 * result + (testCaseVersion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTestCaseResponse

        if (testCaseId != other.testCaseId) return false
        if (testCaseVersion != other.testCaseVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var testCaseId: kotlin.String? = null
        public var testCaseVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateTestCaseResponse = UpdateTestCaseResponse(this)

        /**
         * Only null fields change. A response built after this call cannot be told apart from one
         * where the caller set "" and 0.
         */
        internal fun correctErrors(): Builder {
            if (testCaseId == null) testCaseId = ""
            if (testCaseVersion == null) testCaseVersion = 0
            return this
        }
    }
}
