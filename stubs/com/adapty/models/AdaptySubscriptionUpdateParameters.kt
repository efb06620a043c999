// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls.
package com.adapty.models

/**
 * Which subscription a purchase replaces, and how.
 */
class AdaptySubscriptionUpdateParameters(
    val oldSubVendorProductId: String,
    val replacementMode: ReplacementMode,
) {
    /**
     * Only one mode here, while the SDK has several.
     */
    enum class ReplacementMode { CHARGE_FULL_PRICE }
}
