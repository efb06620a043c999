// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls.
package com.adapty.models

/**
 * The billing profile: its access levels and subscriptions keyed by id.
 */
class AdaptyProfile(
    val profileId: String,
    val accessLevels: Map<String, AccessLevel>,
    val subscriptions: Map<String, Subscription>,
) {

    class AccessLevel(val isActive: Boolean, val vendorProductId: String)

    class Subscription(val isActive: Boolean, val vendorProductId: String)
}
