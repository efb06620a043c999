/*
 * Handles the load results of an AdManagerAdView banner. When loading succeeds, it makes the view
 * visible, logs the content's banner ad unit id and calls onLoaded. When loading fails, it logs
 * the error message and calls onFailed, leaving the view's visibility unchanged.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_utils.logger.Logger

class BannerAdListener(
    private val view: AdManagerAdView,
    private val content: AdContentModel,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit,
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Logger.logDebug("ADS content banner ad failed to load. Error: ${error.message}")
        onFailed.invoke()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // Visibility is changed before onLoaded runs, so that callback already sees the banner
        // shown.
        view.visibility = View.VISIBLE
        Logger.logDebug("ADS content banner ad loaded ${content.bannerAdUnitId}")
        onLoaded.invoke()
    }
}
