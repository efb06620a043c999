/*
 * Loads AppLovin banner ads and places them in a lazily created AppLovinAdView. l0 asks the ad
 * service for the next ad, by zone when t() is not empty, with this object as load listener.
 * adReceived then creates the view on first use and renders each ad into it, while load failures
 * go through AppLovinHelper.handleSdkError. l releases the view and clears the field, so the next
 * load builds a new one.
 */
package com.velvovik.adapters.applovin

import android.view.View
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.j

class AppLovinBannerAd(
    zone: String,
    private val sdk: AppLovinSdk
) : j(zone), AppLovinAdClickListener, AppLovinAdLoadListener {

    /**
     * Only the y0() values 0 and 1 are mapped; any other value throws, and in adReceived that
     * exception is caught and passed to b0.
     */
    private fun getAdSize() = when (y0()) {
        0 -> AppLovinAdSize.BANNER
        1 -> AppLovinAdSize.LEADER
        else -> throw Exception("Wrong size")
    }

    var adView: AppLovinAdView? = null

    override fun z0(): AppLovinAdView? = adView

    // AppLovinAdClickListener
    override fun adClicked(ad: AppLovinAd?) {
        W()
    }

    override fun adReceived(ad: AppLovinAd?) {
        // A null ad is reported through b0, and no view is created.
        if (ad == null) {
            b0("Ad lost view", 0)
            return
        }
        try {
            var adView = z0()
            // The view is built once and reused for every later ad until l clears it.
            if (adView == null) {
                adView = AppLovinAdView(sdk, getAdSize(), O())
                adView.setAdClickListener(this)
                adView.layoutParams = w0()
                this.adView = adView
                adView.visibility = View.VISIBLE
                if (adView.visibility != View.VISIBLE) {
                    a0("Ad blocked by OS", 0, 6 * 60000)
                    return
                }
            }
            adView.renderAd(ad)
            d0()
        } catch (e: Throwable) {
            b0(e.toString(), 0)
        }
    }

    override fun failedToReceiveAd(code: Int) {
        AppLovinHelper.handleSdkError(this, code)
    }

    override fun i0(target: Any) {
        super.i0(target)
        // Only AppLovinAdView targets are destroyed here, after the base handling has run.
        if (target is AppLovinAdView) {
            target.destroy()
        }
    }

    override fun l() {
        super.l()
        L(adView)
        adView = null
    }

    override fun l0() {
        if (t().isEmpty())
            sdk.adService.loadNextAd(getAdSize(), this)
        else
            sdk.adService.loadNextAdForZoneId(t(), this)
    }

}
