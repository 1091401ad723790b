/*
 * Models the reply to a get-test-suite call as an immutable object with eight fields that must be
 * present and six optional ones, created only through the nested Builder. Callers fill a Builder
 * inside a lambda passed to the companion invoke or to copy. build then hands the Builder to the
 * private constructor, which checks each required field. correctErrors can be run on a Builder
 * before build to put defaults into missing required fields, so that construction does not fail;
 * equals, hashCode and toString all visit the same fourteen fields in the same order.
 */
package aws.sdk.kotlin.services.apptest.model

public class GetTestSuiteResponse private constructor(builder: Builder) {
    /**
     * Each requireNotNull throws IllegalArgumentException with the given message when the builder
     * field is still null, so build fails on the first required field left unset, checked in
     * declaration order.
     */
    public val afterSteps: kotlin.collections.List<Step> = requireNotNull(builder.afterSteps) { "A non-null value must be provided for afterSteps" }

    public val beforeSteps: kotlin.collections.List<Step> = requireNotNull(builder.beforeSteps) { "A non-null value must be provided for beforeSteps" }

    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * Optional fields are taken from the builder with no check, so null stays null.
     */
    public val description: kotlin.String? = builder.description

    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdateTime) { "A non-null value must be provided for lastUpdateTime" }

    public val latestVersion: TestSuiteLatestVersion? = builder.latestVersion

    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val status: TestSuiteLifecycle? = builder.status

    public val statusReason: kotlin.String? = builder.statusReason

    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public val testCases: TestCases? = builder.testCases

    public val testSuiteArn: kotlin.String = requireNotNull(builder.testSuiteArn) { "A non-null value must be provided for testSuiteArn" }

    public val testSuiteId: kotlin.String = requireNotNull(builder.testSuiteId) { "A non-null value must be provided for testSuiteId" }

    public val testSuiteVersion: kotlin.Int = requireNotNull(builder.testSuiteVersion) { "A non-null value must be provided for testSuiteVersion" }
    /**
     * The string lists every field in declaration order, including optional ones, which print as
     * null when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetTestSuiteResponse(")
        append("afterSteps=$afterSteps,")
        append("beforeSteps=$beforeSteps,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("latestVersion=$latestVersion,")
        append("name=$name,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tags=$tags,")
        append("testCases=$testCases,")
        append("testSuiteArn=$testSuiteArn,")
        append("testSuiteId=$testSuiteId,")
        append("testSuiteVersion=$testSuiteVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Standard 31-multiplier fold over all fields: an optional field that is null adds 0, and
        // required ones are hashed directly because the constructor has already ruled out null.
        var result = afterSteps.hashCode()
        result = 31 * result + (beforeSteps.hashCode())
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime.hashCode())
        result = 31 * result + (latestVersion?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (testCases?.hashCode() ?: 0)
        result = 31 * result + (testSuiteArn.hashCode())
        result = 31 * result + (testSuiteId.hashCode())
        result = 31 * result + (testSuiteVersion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestSuiteResponse

        // Fields are compared with ==, so the lists and the map compare by contents rather than by
        // identity.
        if (afterSteps != other.afterSteps) return false
        if (beforeSteps != other.beforeSteps) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (latestVersion != other.latestVersion) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tags != other.tags) return false
        if (testCases != other.testCases) return false
        if (testSuiteArn != other.testSuiteArn) return false
        if (testSuiteId != other.testSuiteId) return false
        if (testSuiteVersion != other.testSuiteVersion) return false

        return true
    }

    /**
     * The builder starts with every current value and the block changes only what it sets. build
     * then re-runs the required checks, so assigning null to a required field inside the block
     * throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTestSuiteResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * The builder starts empty, so the block must set all eight required fields or build
         * throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTestSuiteResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Builder fields are nullable even where the response field is not, which lets a builder
         * hold partial state until build checks it.
         */
        public var afterSteps: kotlin.collections.List<Step>? = null

        public var beforeSteps: kotlin.collections.List<Step>? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var latestVersion: TestSuiteLatestVersion? = null

        public var name: kotlin.String? = null

        public var status: TestSuiteLifecycle? = null

        public var statusReason: kotlin.String? = null

        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        public var testCases: TestCases? = null

        public var testSuiteArn: kotlin.String? = null

        public var testSuiteId: kotlin.String? = null

        public var testSuiteVersion: kotlin.Int? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: GetTestSuiteResponse) : this() {
            this.afterSteps = x.afterSteps
            this.beforeSteps = x.beforeSteps
            this.creationTime = x.creationTime
            this.description = x.description
            this.lastUpdateTime = x.lastUpdateTime
            this.latestVersion = x.latestVersion
            this.name = x.name
            this.status = x.status
            this.statusReason = x.statusReason
            this.tags = x.tags
            this.testCases = x.testCases
            this.testSuiteArn = x.testSuiteArn
            this.testSuiteId = x.testSuiteId
            this.testSuiteVersion = x.testSuiteVersion
        }

        @kotlin.PublishedApi
        internal fun build(): GetTestSuiteResponse = GetTestSuiteResponse(this)

        /**
         * Builds the nested value through its own builder and replaces whatever latestVersion held
         * before.
         */
        public fun latestVersion(block: TestSuiteLatestVersion.Builder.() -> kotlin.Unit) {
            this.latestVersion = TestSuiteLatestVersion.invoke(block)
        }

        /**
         * Fills every required field that is still null: empty lists, epoch-second 0 instants,
         * empty strings and version 0. Optional fields and any value already set are left as they
         * are. For example, a builder with only name = "s1" keeps that name and gets
         * testSuiteVersion 0, so a following build succeeds.
         */
        internal fun correctErrors(): Builder = apply {
            if (afterSteps == null) {
                afterSteps = emptyList()
            }
            if (beforeSteps == null) {
                beforeSteps = emptyList()
            }
            if (creationTime == null) {
                creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (lastUpdateTime == null) {
                lastUpdateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            if (name == null) {
                name = ""
            }
            if (testSuiteArn == null) {
                testSuiteArn = ""
            }
            if (testSuiteId == null) {
                testSuiteId = ""
            }
            if (testSuiteVersion == null) {
                testSuiteVersion = 0
            }
        }
    }

}
