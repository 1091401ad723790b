/*
 * Carries one optional KMS key ID. No field is required, so build cannot fail and correctErrors is
 * a no-op.
 */
package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceSettings private constructor(builder: Builder) {
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceSettings = Builder().apply(block).build()
    }

    /**
     * Prints the key ID itself, so anything that logs this object shows the ID in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("ServiceSettings(")
        append("kmsKeyId=$kmsKeyId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the key ID's hash, or 0 when the ID is unset, which keeps it consistent with
        // equals.
        var result = kmsKeyId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceSettings

        if (kmsKeyId != other.kmsKeyId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceSettings = ServiceSettings(this)

        internal fun correctErrors(): Builder = this
    }
}
