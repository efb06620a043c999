/*
 * Gates interstitial ads behind a flag that starts false until setAdEnabled turns it on.
 */
package com.valvorix.common.common_main.presentation.screen

import android.app.Activity
import com.valvorix.core.core_ads.domain.InterstitialAdsController

class InterstitialAdManager(
    private val interstitialSource: InterstitialAdsController
) {
    private var adEnabled = false

    fun setAdEnabled(enabled: Boolean) {
        adEnabled = enabled
    }

    fun showInterstitialAd(activity: Activity, onAdDismissed: () -> Unit) {
        if (adEnabled) {
            interstitialSource.showAd(activity, onAdDismissed)
        } else {
            // Runs the callback directly so callers continue as if an ad had been dismissed.
            onAdDismissed.invoke()
        }
    }
}
