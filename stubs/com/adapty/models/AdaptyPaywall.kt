// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls.
package com.adapty.models

/**
 * A paywall fetched for a placement, with the products it offers.
 */
class AdaptyPaywall(internal val products: List<AdaptyPaywallProduct>)
