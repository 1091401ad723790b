/*
 * Carries the id and optional version used to read one test configuration. Both fields are
 * nullable, so build never throws and an unset version stays null. Equality and hashing use both
 * fields.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTestConfigurationRequest private constructor(builder: Builder) {
    public val testConfigurationId: kotlin.String? = builder.testConfigurationId
    /**
     * A request that leaves the version null is not equal to one with the same id and a version
     * set, because equals compares this field too.
     */
    public val testConfigurationVersion: kotlin.Int? = builder.testConfigurationVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTestConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetTestConfigurationRequest(")
        append("testConfigurationId=$testConfigurationId,")
        append("testConfigurationVersion=$testConfigurationVersion")
        append(")")
    }

    /**
     * Worked case: with the id set and the version null the result is 31 × the id's hash + 0; with
     * both null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = testConfigurationId?.hashCode() ?: 0
        result = 31 * result + (testConfigurationVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestConfigurationRequest

        if (testConfigurationId != other.testConfigurationId) return false
        if (testConfigurationVersion != other.testConfigurationVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var testConfigurationId: kotlin.String? = null
        public var testConfigurationVersion: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetTestConfigurationRequest = GetTestConfigurationRequest(this)

        /**
         * Nothing to fill, since neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
