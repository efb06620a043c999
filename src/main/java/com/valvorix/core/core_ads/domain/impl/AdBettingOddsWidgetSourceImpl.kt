/*
 * Loads one custom-format betting odds ad through the Google Mobile Ads AdLoader and suspends
 * until it succeeds or fails. sendEvent moves to the main dispatcher, checks
 * AdsRepository.isEnabled, then starts a load whose success callback maps the ad and whose
 * AdListener handles errors. Every path resumes the shared continuation with the mapped model or
 * null.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsEventSender
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class AdBettingOddsWidgetSourceImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val adsManager: AdsRepository,
    private val adsBettingOddsWidgetMapper: AdsBettingOddsWidgetMapper,
    private val context: Context,
) : AdsEventSender {
    /**
     * Null means either that ads are disabled or that the load failed, and callers cannot tell
     * which.
     */
    override suspend fun sendEvent(adUnitId: String, customFormatId: String): AdBettingOddsModel? = withContext(dispatcherProvider.mainDispatcher) {
        // No cancellation handler is set, so a cancelled caller leaves the SDK request running and
        // the isActive checks drop its late callback.
        suspendCancellableCoroutine { continuation ->
            if (!adsManager.isEnabled()) {
                Logger.logInfo("Ads betting odds widget will not load, because ads disabled")
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            AdLoader.Builder(context, adUnitId)
                .forCustomFormatAd(
                    customFormatId,
                    {
                        Logger.logDebug("Ads betting odds loaded")
                        // The isActive guard stops a second resume, which would throw, and a
                        // resume after cancellation.
                        if (continuation.isActive) continuation.resume(adsBettingOddsWidgetMapper.map(adUnitId, it))
                    },
                    null,
                )
                .withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            Logger.logInfo("Ads betting odds failed to load. Error: ${error.message}")
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                )
                .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
    }
}
