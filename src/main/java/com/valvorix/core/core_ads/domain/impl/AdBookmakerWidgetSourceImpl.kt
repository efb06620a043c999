/*
 * Fetches a bookmaker widget as a custom-format Ad Manager ad and turns it into an
 * AdBookmakerWidgetModel with AdsBookmakerWidgetMapper. loadConfig runs on the main dispatcher and
 * turns the SDK callbacks into a suspension. If AdsRepository reports ads disabled, it resumes at
 * once with null. Otherwise it builds an AdLoader for adUnitId and customFormatId, and the success
 * or failure callback resumes the continuation.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsConfigLoader
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class AdBookmakerWidgetSourceImpl(
    private val adsManager: AdsRepository,
    private val adsBookmakerWidgetMapper: AdsBookmakerWidgetMapper,
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : AdsConfigLoader {

    override suspend fun loadConfig(adUnitId: String, customFormatId: String): AdBookmakerWidgetModel? = withContext(dispatcherProvider.mainDispatcher) {
        suspendCancellableCoroutine { continuation ->
            if (!adsManager.isEnabled()) {
                Logger.logInfo("Ads bookmaker widget will not load, because ads disabled")
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // The null third argument of forCustomFormatAd passes no custom click listener, and
            // only ads of customFormatId reach the success callback.
            AdLoader.Builder(context, adUnitId)
                .forCustomFormatAd(
                    customFormatId,
                    {
                        Logger.logDebug("Ads bookmaker loaded")
                        if (continuation.isActive) continuation.resume(adsBookmakerWidgetMapper.map(adUnitId, it))
                    },
                    null,
                )
                .withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            Logger.logInfo("Ads bookmaker failed to load. Error: ${error.message}")
                            // A failure resolves to null rather than an exception, so the caller
                            // treats a failed load the same as disabled ads.
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                )
                .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
    }
}
