/*
 * Holds the ID and version returned when a test case is created, as an immutable value made only
 * through the nested Builder. The companion invoke and copy both fill a Builder, and build passes
 * it to the private constructor. That constructor's requireNotNull checks throw
 * IllegalArgumentException if either field is still null. correctErrors can be called first so
 * that build cannot fail.
 */
package aws.sdk.kotlin.services.apptest.model

public class CreateTestCaseResponse private constructor(builder: Builder) {
    /**
     * The unique ID of the test case.
     */
    public val testCaseId: kotlin.String = requireNotNull(builder.testCaseId) { "A non-null value must be provided for testCaseId" }

    /**
     * The version of the test case.
     */
    public val testCaseVersion: kotlin.Int = requireNotNull(builder.testCaseVersion) { "A non-null value must be provided for testCaseVersion" }

    public companion object {
        /**
         * Starts from an empty Builder, so a block that leaves either field unset makes build
         * throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestCaseResponse(")
        append("testCaseId=$testCaseId,")
        append("testCaseVersion=$testCaseVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = testCaseId.hashCode()
        // Uses the usual 31 multiplier, and Int.hashCode returns the value itself. An ID hash of
        // 10 and version 3 give 31*10+3 = 313.
        result = 31 * result + (testCaseVersion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never compares equal.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse

        if (testCaseId != other.testCaseId) return false
        if (testCaseVersion != other.testCaseVersion) return false

        return true
    }

    /**
     * Builder(this) seeds both fields from this instance, so the block only sets what changes, and
     * this object stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID of the test case.
         */
        public var testCaseId: kotlin.String? = null

        /**
         * The version of the test case.
         */
        public var testCaseVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse) : this() {
            this.testCaseId = x.testCaseId
            this.testCaseVersion = x.testCaseVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse = aws.sdk.kotlin.services.apptest.model.CreateTestCaseResponse(this)

        // Replaces only null fields with an empty string and zero and keeps values already set, so
        // a later build passes both checks.
        internal fun correctErrors(): Builder {
            if (testCaseId == null) testCaseId = ""
            if (testCaseVersion == null) testCaseVersion = 0
            return this
        }
    }
}
