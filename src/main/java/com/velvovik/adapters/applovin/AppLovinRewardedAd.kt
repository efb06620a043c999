/*
 * Loads and shows AppLovin rewarded ads. l0 creates a new incentivized interstitial, for the zone
 * or without one when t() is empty, stores it in rewardedAd and preloads it with this object as
 * load listener. s0 shows it only when the SDK reports it ready, passing this object as reward,
 * display and click listener. A verified reward calls Y, while the over-quota, rejected and
 * failed-validation callbacks do nothing.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.i

class AppLovinRewardedAd(
    zone: String,
    private val sdk: AppLovinSdk
) : i(zone), AppLovinAdLoadListener, AppLovinAdDisplayListener,
    AppLovinAdClickListener, AppLovinAdRewardListener {

    private var rewardedAd: AppLovinIncentivizedInterstitial? = null

    /**
     * rewardedAd is set as soon as l0 runs, before any ad arrives, so this check alone does not
     * mean an ad has loaded.
     */
    override fun R() = super.R() && rewardedAd != null

    override fun adClicked(ad: AppLovinAd) {
        W()
    }

    override fun adDisplayed(ad: AppLovinAd) {
        this.h0()
    }

    override fun adHidden(ad: AppLovinAd) {
        this.X()
    }

    // AppLovinAdLoadListener
    override fun adReceived(ad: AppLovinAd) {
        // The received ad is not stored here; the interstitial created in l0 holds it, and s0
        // checks isAdReadyToDisplay before showing.
        d0()
    }

    override fun failedToReceiveAd(code: Int) {
        AppLovinHelper.handleSdkError(this, code)
    }

    override fun l() {
        super.l()
        rewardedAd = null
    }

    /**
     * Each call replaces any earlier interstitial with a new one.
     */
    override fun l0() {
        val interstitial = if (t().isEmpty())
            AppLovinIncentivizedInterstitial.create(sdk)
        else
            AppLovinIncentivizedInterstitial.create(t(), sdk)
        rewardedAd = interstitial
        interstitial.preload(this)
    }

    override fun s0(activity: Activity) {
        val ad = rewardedAd
        if (ad != null && ad.isAdReadyToDisplay) {
            ad.show(activity, this, null, this, this)
        } else {
            e0()
        }
    }

    override fun userRewardVerified(ad: AppLovinAd, options: Map<String, String>?) {
        Y()
    }

    override fun userOverQuota(ad: AppLovinAd, options: Map<String, String>?) {}

    override fun userRewardRejected(ad: AppLovinAd, options: Map<String, String>?) {}

    override fun validationRequestFailed(ad: AppLovinAd, responseCode: Int) {}
}
