/*
 * Shows and preloads interstitial ads through the CAS mediation manager, using one AtomicBoolean
 * to mark a load in progress. showAd calls afterAdCallback right away when there is no manager, a
 * fullscreen ad is already visible or no interstitial is ready. Otherwise it shows the ad and
 * leaves the callback to InterstitialShowCallback. release requests the next interstitial load and
 * registers loadListener, which clears the loading flag when the load reports back.
 */
package com.valvorix.core.core_ads.domain.impl

import android.app.Activity
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.InterstitialAdsController
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialSourceImpl : InterstitialAdsController {

    // true while an interstitial load has been requested and not yet reported back
    private val loading = AtomicBoolean(false)

    override fun showAd(activity: Activity, afterAdCallback: () -> Unit) {
        val adsManager: MediationManager? = CAS.getManager()
        if (adsManager == null) {
            afterAdCallback()
            Logger.logInfo("CAS manager is not initialized")
            return
        }
        if (adsManager.isFullscreenAdVisible()) {
            Logger.logInfo("Interstitial ad is already showing")
            afterAdCallback()
            return
        }

        if (!adsManager.isInterstitialReady()) {
            Logger.logInfo("Interstitial ad is not ready")
            // When no ad is ready, a load is requested so a later call can show one, while the
            // caller still goes on at once.
            release()
            afterAdCallback()
            return
        }

        adsManager.showInterstitial(activity, InterstitialShowCallback(afterAdCallback, this))
        // The listener is removed after each show; release adds it again only when the event has
        // no first listener.
        adsManager.onAdLoadEvent.remove(loadListener)
    }

    override fun release() {
        val adsManager: MediationManager? = CAS.getManager()
        if (adsManager == null) {
            Logger.logInfo("CAS manager is not initialized")
            return
        } else {
            // A pending load makes repeated calls return here, so no duplicate load is requested.
            if (loading.get()) {
                Logger.logInfo("Interstitial ad is loading")
                return
            }

            loading.set(true)

            if (adsManager.onAdLoadEvent.first == null) {
                adsManager.onAdLoadEvent.add(loadListener)
            }

            // If an ad is already waiting, no load is needed and the flag is reset at once;
            // otherwise it stays true until loadListener receives a result.
            if (adsManager.isInterstitialReady()) {
                Logger.logInfo("Interstitial ad is ready")
                loading.set(false)
            } else {
                adsManager.loadInterstitial()
            }
        }
    }

    /**
     * Clears the flag for any load result it receives, whatever the AdType, so the next release
     * can request again.
     */
    private val loadListener = object : AdLoadCallback {
        override fun onAdFailedToLoad(type: AdType, error: String?) {
            Logger.logInfo("Interstitial ad failed to load. Error: $error")
            loading.set(false)
        }

        override fun onAdLoaded(type: AdType) {
            Logger.logDebug("Interstitial ad loaded")
            loading.set(false)
        }
    }
}
