/*
 * Maps capture tool wire strings to singletons and keeps any unrecognized string in SdkUnknown;
 * value gives the exact wire text back, for example fromValue("AWS DMS") returns AwsDms, whose
 * value is "AWS DMS".
 */
package aws.sdk.kotlin.services.apptest.model

public sealed class CaptureTool {
    public abstract val value: kotlin.String

    public data object Precisely : CaptureTool() {
        override val value: kotlin.String = "Precisely"
    }

    public data object AwsDms : CaptureTool() {
        override val value: kotlin.String = "AWS DMS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CaptureTool()

    public companion object {
        public fun fromValue(value: kotlin.String): CaptureTool = when (value) {
            "Precisely" -> Precisely
            "AWS DMS" -> AwsDms
            else -> SdkUnknown(value)
        }
    }
}
