// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls.
package com.adapty.models

/**
 * A product offered on a paywall.
 */
class AdaptyPaywallProduct(val vendorProductId: String, val localizedTitle: String, internal val priceText: String)
