/*
 * Shared base for LevelPlay interstitial and rewarded agents. It implements both SDK listener
 * interfaces, so one class can take either ad type's callbacks, and it forwards each callback to
 * the base hooks of i. Subclasses start the load and the show, and they add the impression
 * listener just before showing. This class removes that listener when a show closes or fails.
 * adInfo is refreshed on ready and on open, and the network fields filled by
 * IronSourceBiddingAgent override b and h until l clears them.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.i
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener

internal abstract class FullScreenAgent(instanceId: String) :
    i(instanceId), LevelPlayRewardedVideoManualListener, LevelPlayInterstitialListener,
    IronSourceAdInfoHolder, ImpressionDataListener {

    override var adInfo: AdInfo? = null
    override var instanceId: String? = null
    override var networkName: String? = null

    init {
        r0(true)
    }

    override fun b(): String {
        return instanceId ?: super.b()
    }

    override fun h(): String {
        return networkName ?: "IronSource"
    }

    override fun l() {
        super.l()
        adInfo = null
        instanceId = null
        networkName = null
    }

    override fun onAdReady(adInfo: AdInfo?) {
        // The info is stored before d0, so it is already in place when the load is passed on.
        this.adInfo = adInfo
        d0()
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        reportLoadFailure(error)
    }

    override fun onAdOpened(info: AdInfo?) {
        // On open, the info from the load is replaced with the info for the ad actually shown.
        adInfo = info
        h0()
    }

    override fun onAdClicked(placement: Placement?, info: AdInfo?) {
        W()
    }

    override fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        Y()
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        // A failed show yields no impression, so the listener is dropped before c0.
        IronSource.removeImpressionDataListener(this)
        c0(Exception(error?.errorMessage))
    }

    override fun onAdClosed(info: AdInfo?) {
        IronSource.removeImpressionDataListener(this)
        X()
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
    }

    override fun onImpressionSuccess(impressionData: ImpressionData) {
        reportImpression(impressionData)
    }

    /**
     * This overload, without a placement, comes from the interstitial listener interface. Both
     * onAdClicked overloads lead to W.
     */
    override fun onAdClicked(info: AdInfo?) {
        W()
    }
}
