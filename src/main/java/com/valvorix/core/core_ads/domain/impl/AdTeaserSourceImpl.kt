/*
 * Loads one custom-format native teaser ad through the Google Mobile Ads AdLoader and exposes it
 * as a suspending call that returns an AdTeaserModel or null. The call moves to the main
 * dispatcher and then suspends until something resumes it: a loaded ad is mapped with
 * adsTeaserMapper, while disabled ads or a load failure give null. Each resume first checks
 * isActive, so a cancelled or already resumed continuation is left alone.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsUrlResolver
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AdTeaserSourceImpl(
    private val adsManager: AdsRepository,
    private val adsTeaserMapper: AdsTeaserMapper,
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : AdsUrlResolver {

    override suspend fun resolveUrl(adUnitId: String, customFormatId: String): AdTeaserModel? =
        withContext(dispatcherProvider.getMainDispatcher()) {
            suspendCancellableCoroutine { continuation ->
                if (!adsManager.isEnabled()) {
                    Logger.logInfo("Ads teaser will not load, because ads disabled")
                    if (continuation.isActive) continuation.resume(null)
                    return@suspendCancellableCoroutine
                }
                // The request is an empty AdManagerAdRequest, and only the format named by
                // customFormatId is asked for.
                AdLoader
                    .Builder(context, adUnitId)
                    .forCustomFormatAd(
                        customFormatId,

                        object : NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
                            override fun onCustomFormatAdLoaded(
                                ad: NativeCustomFormatAd,
                            ) {
                                Logger.logDebug("Ads teaser loaded")
                                // The mapper gets adUnitId along with the ad.
                                if (continuation.isActive) continuation.resume(adsTeaserMapper.map(adUnitId, ad))
                            }
                        },
                        null,
                    ).withAdListener(
                        object : AdListener() {
                            // A failure also gives null, so callers can tell it apart from
                            // disabled ads only through the logs.
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                Logger.logInfo("Ads teaser failed to load. Error: ${error.message}")
                                if (continuation.isActive) {
                                    continuation.resume(null)
                                }
                            }
                        },
                    ).build()
                    .loadAd(AdManagerAdRequest.Builder().build())
            }
        }
}
