/*
 * Handles the outcome of one interstitial show. The caller's afterAdCallback runs when the ad
 * appears or fails to show, and release on the owning InterstitialSourceImpl asks for the next ad
 * after a failure or a completed ad.
 */
package com.valvorix.core.core_ads.domain.impl

import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdStatusHandler
import com.valvorix.common.common_utils.logger.Logger

internal class InterstitialShowCallback(
    private val afterAdCallback: () -> Unit,
    private val impl: InterstitialSourceImpl
) : AdCallback {

    override fun onShowFailed(message: String) {
        Logger.logInfo("Interstitial ad show failed. Message: $message")
        impl.release()
        afterAdCallback()
    }

    override fun onClicked() {
        Logger.logDebug("Interstitial ad clicked")
    }

    override fun onShown(ad: AdStatusHandler) {
        Logger.logDebug("Interstitial ad shown")
        // The caller's flow continues as soon as the ad is on screen, not when it closes.
        afterAdCallback()
    }

    override fun onClosed() {
        Logger.logDebug("Interstitial ad closed")
    }

    override fun onComplete() {
        Logger.logDebug("Interstitial ad completed")
        impl.release()
    }
}
