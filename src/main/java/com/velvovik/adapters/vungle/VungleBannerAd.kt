/*
 * Loads a Vungle banner through a com.vungle.ads.n instance, optionally from bid markup, and
 * exposes the resulting BannerView. k0 picks a size from y0(), creates n with this object as
 * listener, and loads it. onAdLoaded takes the view from n, centers it, records the creative id
 * and calls d0. R holds only while n is kept, and l() hands n to L and clears both fields.
 */
package com.velvovik.adapters.vungle

import android.view.Gravity
import com.velvovik.mediation.j
import com.vungle.ads.BannerAdSize
import com.vungle.ads.BannerView
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.n
import com.vungle.ads.s

internal class VungleBannerAd(
    placementId: String,
    private val adMarkup: String?
) : j(placementId), s {

    private var bannerAd: n? = null

    private var bannerView: BannerView? = null

    init {
        r0(true)
    }

    override fun z0(): BannerView? = bannerView

    fun setBannerView(view: BannerView?) {
        bannerView = view
    }

    override fun R(): Boolean {
        return bannerAd != null && super.R()
    }

    override fun l0() {
        m0()
    }

    override fun k0() {
        // y0() of 1 gives a leaderboard, 2 gives MREC, and anything else gives the standard
        // banner.
        val size = when (y0()) {
            1 -> BannerAdSize.BANNER_LEADERBOARD
            2 -> BannerAdSize.VUNGLE_MREC
            else -> BannerAdSize.BANNER
        }
        val bannerAd = n(O(), t(), size)
        bannerAd.adListener = this

        bannerAd.load(adMarkup)
        this.bannerAd = bannerAd
    }

    /**
     * finishAd is called only for n targets; other target types are left alone.
     */
    override fun i0(target: Any) {
        if (target is n) {
            target.finishAd()
        }
    }

    override fun l() {
        super.l()
        L(bannerAd)
        bannerAd = null
        this.bannerView = null
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // If n supplies no view, nothing is reported from this callback.
        val bannerView = bannerAd?.getBannerView()
        if (bannerView != null) {
            bannerView.apply {
                // Layout params come from w0(), and the view is centered within them.
                layoutParams = w0()
                gravity = Gravity.CENTER
            }
            this.bannerView = bannerView
            C(baseAd.creativeId)
            d0()
        }
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        VungleErrorHelper.reportLoadError(this, adError)
    }

    override fun onAdImpression(baseAd: BaseAd) {
        f0()
    }

    override fun onAdStart(baseAd: BaseAd) {}

    override fun onAdEnd(baseAd: BaseAd) {}

    override fun onAdClicked(baseAd: BaseAd) {
        W()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {}

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        // Play failures go through the same load-error reporting.
        onAdFailedToLoad(baseAd, adError)
    }
}
