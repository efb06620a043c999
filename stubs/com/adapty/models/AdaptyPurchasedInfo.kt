// Stand-in for the Adapty SDK (io.adapty:android-sdk), which the build cannot use: only the
// members the project calls.
package com.adapty.models

/**
 * What a completed purchase left: the profile after it.
 */
class AdaptyPurchasedInfo(val profile: AdaptyProfile)
