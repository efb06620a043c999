/*
 * Loads and shows AppLovin interstitial ads for the mediation layer. l0 requests an ad by zone, or
 * by the interstitial size when t() is empty. adReceived keeps the ad and calls d0, and s0 later
 * shows that stored ad in a new AppLovinInterstitialAd for the given activity. Display, hide and
 * click events from that view are forwarded to base-class calls.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.i

class AppLovinInterstitialAd2(
    zone: String,
    private val sdk: AppLovinSdk
) : i(zone), AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {

    private var loadedAd: AppLovinAd? = null

    /**
     * Readiness also needs a stored ad, so it is false before adReceived runs and after l.
     */
    override fun R() = super.R() && loadedAd != null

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
        this.loadedAd = ad
        d0()
    }

    override fun failedToReceiveAd(code: Int) {
        AppLovinHelper.handleSdkError(this, code)
    }

    override fun l() {
        super.l()
        loadedAd = null
    }

    override fun l0() {
        if (t().isEmpty())
            sdk.adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, this)
        else
            sdk.adService.loadNextAdForZoneId(t(), this)
    }

    override fun s0(activity: Activity) {
        val ad = loadedAd
        // Without a stored ad, nothing is shown and e0 is called instead.
        if (ad == null) {
            e0()
            return
        }
        AppLovinInterstitialAd.create(sdk, activity).apply {
            setAdClickListener(this@AppLovinInterstitialAd2)
            setAdDisplayListener(this@AppLovinInterstitialAd2)
            showAndRender(ad)
        }
    }

}
