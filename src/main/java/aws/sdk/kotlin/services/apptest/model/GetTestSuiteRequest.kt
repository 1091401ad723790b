/*
 * Holds the two optional inputs of a get-test-suite request, an id and a version, as an immutable
 * value that is built only through the nested Builder. Both the companion invoke and copy run a
 * lambda against a Builder and then call build, which reads the builder's fields into the new
 * instance. Equality, hashing and toString all cover the same two fields.
 */
package aws.sdk.kotlin.services.apptest.model

public class GetTestSuiteRequest private constructor(builder: Builder) {
    public val testSuiteId: kotlin.String? = builder.testSuiteId

    public val testSuiteVersion: kotlin.Int? = builder.testSuiteVersion
    override fun toString(): kotlin.String = buildString {
        append("GetTestSuiteRequest(")
        append("testSuiteId=$testSuiteId,")
        append("testSuiteVersion=$testSuiteVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = testSuiteId?.hashCode() ?: 0
        // A null version adds 0, so id "a" with version null hashes the same as id "a" with
        // version 0, though equals still tells the two apart.
        result = 31 * result + (testSuiteVersion ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTestSuiteRequest

        if (testSuiteId != other.testSuiteId) return false
        if (testSuiteVersion != other.testSuiteVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetTestSuiteRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTestSuiteRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var testSuiteId: kotlin.String? = null

        public var testSuiteVersion: kotlin.Int? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: GetTestSuiteRequest) : this() {
            this.testSuiteId = x.testSuiteId
            this.testSuiteVersion = x.testSuiteVersion
        }

        @kotlin.PublishedApi
        internal fun build(): GetTestSuiteRequest = GetTestSuiteRequest(this)

        /**
         * Both fields are optional, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = apply {}
    }

}
