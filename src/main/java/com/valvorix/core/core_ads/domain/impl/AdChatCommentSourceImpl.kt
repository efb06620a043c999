/*
 * Loads the native ad shown among chat comments, taking the ad unit and the banner placement from
 * remote settings. loadSettings first awaits fetchAndActivate and then suspends while an AdLoader
 * requests a custom-format ad. It resumes with the mapper's model, or with null when ads are
 * disabled or loading fails. Unlike the widget sources, it does not switch dispatchers itself.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsSettingsLoader
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdChatCommentSourceImpl(
    private val adsManager: AdsRepository,
    private val remoteConfigSource: RemoteSettingsRepository,
    private val mapper: AdsChatCommentMapper,
    private val context: Context
) : AdsSettingsLoader {

    override suspend fun loadSettings(): AdCommentChatNativeBannerModel? {
        // Remote settings are fetched even when ads turn out to be disabled, because the enabled
        // check comes afterwards.
        val remoteConfig = remoteConfigSource.fetchAndActivate()
        return suspendCancellableCoroutine { continuation ->
            if (!adsManager.isEnabled()) {
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // The unit id comes from remote settings, while the fixed adUnitId property is passed
            // as the custom format id.
            AdLoader.Builder(context, remoteConfig.adNativeCommentUnitId)
                .forCustomFormatAd(
                    adUnitId,
                    { ad -> if (continuation.isActive) continuation.resume(mapper.map(ad, remoteConfig.adCommentBannerPlace)) },
                    null
                )
                .withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            if (continuation.isActive) continuation.resume(null)
                        }
                    }
                )
                .build()
                .loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    private val adUnitId: String
        get() = "12013229"

    private companion object
}
