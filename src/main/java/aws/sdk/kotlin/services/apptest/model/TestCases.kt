/*
 * Sealed choice between a Sequential list of strings and a catch-all SdkUnknown.
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class TestCases {
    public data class Sequential(val value: List<kotlin.String>) : TestCases()

    public data object SdkUnknown : TestCases()
}
