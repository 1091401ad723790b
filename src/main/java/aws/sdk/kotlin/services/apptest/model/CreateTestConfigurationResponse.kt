/*
 * Carries the ID and version of a newly created test configuration as an immutable value. Callers
 * fill a Builder through the companion invoke or copy, and build hands it to the private
 * constructor. requireNotNull there throws IllegalArgumentException for any field left null.
 * correctErrors puts defaults into missing fields first so that build succeeds. equals, hashCode
 * and toString all compare or print both fields by value.
 */
package aws.sdk.kotlin.services.apptest.model

public class CreateTestConfigurationResponse private constructor(builder: Builder) {
    /**
     * The unique ID of the test configuration.
     */
    public val testConfigurationId: kotlin.String = requireNotNull(builder.testConfigurationId) { "A non-null value must be provided for testConfigurationId" }

    /**
     * The version of the test configuration.
     */
    public val testConfigurationVersion: kotlin.Int = requireNotNull(builder.testConfigurationVersion) { "A non-null value must be provided for testConfigurationVersion" }

    public companion object {
        /**
         * A fresh Builder has both fields null, so the block must set both or build throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTestConfigurationResponse(")
        // For an ID of abc and version 2, this prints
        // CreateTestConfigurationResponse(testConfigurationId=abc,testConfigurationVersion=2).
        append("testConfigurationId=$testConfigurationId,")
        append("testConfigurationVersion=$testConfigurationVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = testConfigurationId.hashCode()
        // Int.hashCode is the value itself, so an ID hash of 7 and version 2 give 31*7+2 = 219.
        // Equal objects always get equal hashes, because equals compares the same two fields.
        result = 31 * result + (testConfigurationVersion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match, which rules out subclass instances, and a null other gives
        // false here.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse

        if (testConfigurationId != other.testConfigurationId) return false
        if (testConfigurationVersion != other.testConfigurationVersion) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this object's values, and the result is a new
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID of the test configuration.
         */
        public var testConfigurationId: kotlin.String? = null

        /**
         * The version of the test configuration.
         */
        public var testConfigurationVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse) : this() {
            this.testConfigurationId = x.testConfigurationId
            this.testConfigurationVersion = x.testConfigurationVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse = aws.sdk.kotlin.services.apptest.model.CreateTestConfigurationResponse(this)

        // Defaults only the fields that are null, the ID to an empty string and the version to
        // zero. It leaves set values alone and returns the same Builder so build can follow.
        internal fun correctErrors(): Builder {
            if (testConfigurationId == null) testConfigurationId = ""
            if (testConfigurationVersion == null) testConfigurationVersion = 0
            return this
        }
    }
}
