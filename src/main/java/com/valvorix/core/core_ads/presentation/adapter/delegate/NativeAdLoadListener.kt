/*
 * Logs the result of each native ad load, and runs the given callback only when a load fails. A
 * successful load only logs and then defers to the base listener.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.valvorix.common.common_utils.logger.Logger

internal class NativeAdLoadListener(private val onFailed: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(p: LoadAdError) {
        Logger.logInfo("ADS native failed to load ${p.message}")
        onFailed()
    }

    override fun onAdLoaded() {
        Logger.logDebug("ADS native loaded")
        super.onAdLoaded()
    }
}
