/*
 * Holds the immutable result of reading a test configuration. The values are filled into a mutable
 * Builder, either through the companion `invoke` block or by the deserializer, and the private
 * constructor then copies every builder field. Nine fields are required, and each is checked with
 * `requireNotNull`, so a missing one fails construction with `IllegalArgumentException`. The other
 * five fields may stay null. `correctErrors` can be run on the builder before `build` to put
 * placeholders into the missing required fields. `equals`, `hashCode` and `toString` all cover the
 * same fourteen fields in declaration order.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTestConfigurationResponse private constructor(builder: Builder) {
    /**
     * Required fields are checked in declaration order, so when several are missing, the exception
     * message names the first one, creationTime.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val description: kotlin.String? = builder.description
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdateTime) { "A non-null value must be provided for lastUpdateTime" }
    public val latestVersion: TestConfigurationLatestVersion? = builder.latestVersion
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * properties must be non-null but may be an empty map, while tags below is nullable, so an
     * absent tag map and an empty one stay distinguishable and compare unequal.
     */
    public val properties: Map<kotlin.String, kotlin.String> = requireNotNull(builder.properties) { "A non-null value must be provided for properties" }
    public val resources: List<Resource> = requireNotNull(builder.resources) { "A non-null value must be provided for resources" }
    public val serviceSettings: ServiceSettings? = builder.serviceSettings
    public val status: TestConfigurationLifecycle = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusReason: kotlin.String? = builder.statusReason
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val testConfigurationArn: kotlin.String = requireNotNull(builder.testConfigurationArn) { "A non-null value must be provided for testConfigurationArn" }
    public val testConfigurationId: kotlin.String = requireNotNull(builder.testConfigurationId) { "A non-null value must be provided for testConfigurationId" }
    public val testConfigurationVersion: kotlin.Int = requireNotNull(builder.testConfigurationVersion) { "A non-null value must be provided for testConfigurationVersion" }

    public companion object {
        /**
         * Runs the block against a fresh builder and builds it straight away, so the block must
         * set every required field or this call throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTestConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Nullable fields are printed as the text null rather than being left out, so the output
     * always lists all fourteen names.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetTestConfigurationResponse(")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("latestVersion=$latestVersion,")
        append("name=$name,")
        append("properties=$properties,")
        append("resources=$resources,")
        append("serviceSettings=$serviceSettings,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tags=$tags,")
        append("testConfigurationArn=$testConfigurationArn,")
        append("testConfigurationId=$testConfigurationId,")
        append("testConfigurationVersion=$testConfigurationVersion")
        append(")")
    }

    /**
     * Folds each field into the running value as 31 * result + fieldHash, with null optional
     * fields adding 0. With only two fields a and b this would give 31 * a.hashCode() +
     * b.hashCode(). The result is consistent with equals because both use the same fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime.hashCode())
        result = 31 * result + (latestVersion?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (properties.hashCode())
        result = 31 * result + (resources.hashCode())
        result = 31 * result + (serviceSettings?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (testConfigurationArn.hashCode())
        result = 31 * result + (testConfigurationId.hashCode())
        result = 31 * result + (testConfigurationVersion.hashCode())
        return result
    }

    /**
     * The exact runtime class must match. Collections are compared with ==, so maps and lists
     * count as equal by their contents, not by identity.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestConfigurationResponse

        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (latestVersion != other.latestVersion) return false
        if (name != other.name) return false
        if (properties != other.properties) return false
        if (resources != other.resources) return false
        if (serviceSettings != other.serviceSettings) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tags != other.tags) return false
        if (testConfigurationArn != other.testConfigurationArn) return false
        if (testConfigurationId != other.testConfigurationId) return false
        if (testConfigurationVersion != other.testConfigurationVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Every builder field is nullable so that a half-filled builder is allowed. Nullness is
         * enforced only when the response constructor runs.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var latestVersion: TestConfigurationLatestVersion? = null
        public var name: kotlin.String? = null
        public var properties: Map<kotlin.String, kotlin.String>? = null
        public var resources: List<Resource>? = null
        public var serviceSettings: ServiceSettings? = null
        public var status: TestConfigurationLifecycle? = null
        public var statusReason: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var testConfigurationArn: kotlin.String? = null
        public var testConfigurationId: kotlin.String? = null
        public var testConfigurationVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTestConfigurationResponse = GetTestConfigurationResponse(this)

        /**
         * Fills each missing required field with a placeholder: epoch second 0 for the two times,
         * "" for strings, empty collections, 0 for the version, and SdkUnknown("no value
         * provided") for status. After this, build cannot fail on nulls. Optional fields are left
         * null, and the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdateTime == null) lastUpdateTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (properties == null) properties = emptyMap()
            if (resources == null) resources = emptyList()
            if (status == null) status = TestConfigurationLifecycle.SdkUnknown("no value provided")
            if (testConfigurationArn == null) testConfigurationArn = ""
            if (testConfigurationId == null) testConfigurationId = ""
            if (testConfigurationVersion == null) testConfigurationVersion = 0
            return this
        }
    }
}
