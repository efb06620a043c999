/*
 * Loads one app open ad and hands it out on the main dispatcher, turning the Google Mobile Ads
 * callback API into suspend calls. saveAdId starts a load and suspends until AppOpenLoadCallback
 * resumes it with the loaded holder or with an AdException. fetchAdId only returns whatever holder
 * is cached. The load callback stores the holder, clears adLoading and attaches the shared
 * full-screen callback. That callback sets adShowing while the ad is on screen and drops the
 * cached holder once the ad is dismissed or fails to show, so a holder is only available between a
 * successful saveAdId and the end of its showing.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valvorix.common.common_models.domain.errors.AdException
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdIdStore
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.models.AppOpenAdHolder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AppOpenSourceImpl(
    private val applicationContext: Context,
    private val adsManager: AdsRepository,
    private val dispatcherProvider: DispatcherProvider
) : AdIdStore {

    /**
     * Cached ad from the last successful load, or null before any load and after the loaded ad was
     * dismissed or failed to show.
     */
    private var appOpenAdHolder: AppOpenAdHolder? = null
    /**
     * Set just before AppOpenAd.load and cleared in both load outcomes, so overlapping saveAdId
     * calls fail instead of starting a second load.
     */
    private var adLoading = false
    /**
     * Only onAdShowedFullScreenContent sets this, and it makes fetchAdId throw until the ad is
     * dismissed or fails to show.
     */
    private var adShowing = false

    /**
     * One instance is attached to every loaded ad, because it only resets the fields of this
     * object.
     */
    private val fullScreenCallback = AppOpenFullScreenCallback(this)

    /**
     * The ads-enabled and loading checks and the load request run on the main dispatcher, and a
     * call made while a load is pending fails at once rather than waiting.
     */
    override suspend fun saveAdId(adUnitId: String): AppOpenAdHolder =
        withContext(dispatcherProvider.getMainDispatcher()) {
            // The continuation is resumed once: either here with an AdException, or later by
            // AppOpenLoadCallback.
            suspendCancellableCoroutine { cont ->
                if (!adsManager.isEnabled()) {
                    cont.resumeWithException(AdException("Could not load app open ad, because ads disabled"))
                } else if (adLoading) {
                    cont.resumeWithException(AdException("AppOpen ad is already loading"))
                } else {
                    // Set before the load starts, so a call that arrives before the SDK callback
                    // sees the flag and fails with "already loading".
                    adLoading = true
                    AppOpenAd.load(
                        applicationContext,
                        adUnitId,
                        AdManagerAdRequest.Builder().build(),
                        AppOpenLoadCallback(this@AppOpenSourceImpl, cont)
                    )
                }
            }
        }

    /**
     * Starts no load: it returns null when nothing was loaded or the last ad was already
     * dismissed, and the caller must call saveAdId for a new one.
     */
    override suspend fun fetchAdId(): AppOpenAdHolder? =
        withContext(dispatcherProvider.getMainDispatcher()) {
            if (!adsManager.isEnabled()) throw AdException("Could not load app open ad, because ads disabled")
            if (adShowing) throw AdException("AppOpen ad is already showing")
            appOpenAdHolder
        }

    private class AppOpenFullScreenCallback(
        private val impl: AppOpenSourceImpl
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            Logger.logDebug("AppOpen onAdDismissedFullScreenContent")
            super.onAdDismissedFullScreenContent()
            // Dropping the holder makes each loaded ad usable for one showing; fetchAdId returns
            // null afterwards.
            impl.appOpenAdHolder = null
            impl.adShowing = false
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Logger.logDebug("AppOpen onAdFailedToShowFullScreenContent")
            super.onAdFailedToShowFullScreenContent(adError)
            impl.appOpenAdHolder = null
            impl.adShowing = false
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            impl.adShowing = true
        }
    }

    /**
     * Holds the continuation of a single saveAdId call and finishes it with the load result.
     */
    private class AppOpenLoadCallback(
        private val impl: AppOpenSourceImpl,
        private val continuation: CancellableContinuation<AppOpenAdHolder>
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: AppOpenAd) {
            Logger.logDebug("AppOpen Ad was loaded")
            impl.appOpenAdHolder = AppOpenAdHolder(ad)
            // The full-screen callback is attached before the continuation resumes, so the caller
            // never gets an ad whose show events would go unnoticed.
            impl.appOpenAdHolder?.ad?.setFullScreenContentCallback(impl.fullScreenCallback)
            impl.adLoading = false
            if (impl.appOpenAdHolder != null) {
                continuation.resume(impl.appOpenAdHolder!!)
            } else {
                continuation.resumeWithException(AdException("ADS failed to initialize app open ad"))
            }
        }

        /**
         * Clearing the flag lets a later saveAdId retry, and the SDK error message becomes the
         * exception text.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            impl.adLoading = false
            continuation.resumeWithException(AdException(loadAdError.message))
        }
    }
}
