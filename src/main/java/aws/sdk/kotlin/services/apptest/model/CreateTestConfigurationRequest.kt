package aws.sdk.kotlin.services.apptest.model

/**
 * Every member is optional, so build() never rejects an unset field. An empty builder yields an
 * instance whose members are all null.
 */
public class CreateTestConfigurationRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The description of the test configuration.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The name of the test configuration.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The properties of the test configuration.
     */
    public val properties: Map<kotlin.String, kotlin.String>? = builder.properties

    /**
     * The resources of the test configuration.
     */
    public val resources: List<aws.sdk.kotlin.services.apptest.model.Resource>? = builder.resources

    /**
     * The service settings of the test configuration.
     */
    public val serviceSettings: aws.sdk.kotlin.services.apptest.model.ServiceSettings? = builder.serviceSettings

    /**
     * The tags of the test configuration.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestConfigurationRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("name=$name,")
        append("properties=$properties,")
        append("resources=$resources,")
        append("serviceSettings=$serviceSettings,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null member contributes 0, so instances that are equal under equals() also produce
        // equal hashes.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (serviceSettings?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, which keeps equality symmetric. An instance never equals
        // an object of another type.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (properties != other.properties) return false
        if (resources != other.resources) return false
        if (serviceSettings != other.serviceSettings) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder pre-filled with this instance's values. The block only needs to set
     * the members that differ, and the receiver is not modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The description of the test configuration.
         */
        public var description: kotlin.String? = null

        /**
         * The name of the test configuration.
         */
        public var name: kotlin.String? = null

        /**
         * The properties of the test configuration.
         */
        public var properties: Map<kotlin.String, kotlin.String>? = null

        /**
         * The resources of the test configuration.
         */
        public var resources: List<aws.sdk.kotlin.services.apptest.model.Resource>? = null

        /**
         * The service settings of the test configuration.
         */
        public var serviceSettings: aws.sdk.kotlin.services.apptest.model.ServiceSettings? = null

        /**
         * The tags of the test configuration.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.name = x.name
            // Maps and lists are assigned by reference, so a copy shares these collections with
            // the source instance.
            this.properties = x.properties
            this.resources = x.resources
            this.serviceSettings = x.serviceSettings
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest = aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationRequest(this)

        // Builds a ServiceSettings through its companion and replaces any value set earlier rather
        // than merging with it.
        public fun serviceSettings(block: aws.sdk.kotlin.services.apptest.model.ServiceSettings.Builder.() -> kotlin.Unit) {
            this.serviceSettings = ServiceSettings.invoke(block)
        }

        // No member is required, so there is nothing to fill in before build().
        internal fun correctErrors(): Builder = apply {}
    }
}
