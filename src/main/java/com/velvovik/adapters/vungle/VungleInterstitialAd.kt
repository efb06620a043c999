/*
 * Loads and plays a Vungle full-screen ad for one placement, optionally from bid markup, acting as
 * the ad's listener. l0 creates the ad with the application context, loads it, and keeps the
 * instance so that R can require it and s0 can play it. Lifecycle callbacks map to C, d0, h0, f0,
 * X and W, and errors go through VungleErrorHelper.
 */
package com.velvovik.adapters.vungle

import android.app.Activity
import com.velvovik.mediation.i
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.a0
import com.vungle.ads.e0
import com.vungle.ads.g0

/**
 * Subclasses can read adMarkup and replace the held ad through setFullscreenAd.
 */
internal open class VungleInterstitialAd(
    placementId: String,
    protected val adMarkup: String?
) : i(placementId), e0 {

    private var fullscreenAd: a0? = null

    init {
        r0(true)
    }

    protected fun setFullscreenAd(ad: a0?) {
        fullscreenAd = ad
    }

    override fun R(): Boolean {
        // Both the base check and a held ad instance are needed for true.
        return super.R() && fullscreenAd != null
    }

    override fun l0() {
        val fullscreenAd = g0(O().applicationContext, t())
        fullscreenAd.setAdListener(this)
        fullscreenAd.load(adMarkup)
        this.fullscreenAd = fullscreenAd
    }

    override fun l() {
        super.l()
        // With the instance dropped, R stays false until l0 runs again.
        this.fullscreenAd = null
    }

    override fun s0(activity: Activity) {
        val ad = fullscreenAd
        // With no ad held, e0 is called instead of play.
        if (ad == null) {
            e0()
        } else ad.play(activity)
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        C(baseAd.creativeId)
        d0()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        VungleErrorHelper.reportLoadError(this, adError)
    }

    override fun onAdStart(baseAd: BaseAd) {
        h0()
    }

    override fun onAdImpression(baseAd: BaseAd) {
        f0()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        X()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        W()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {}

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        VungleErrorHelper.reportPlayError(this, adError)
    }
}
