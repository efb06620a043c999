/*
 * Loads and tracks a Unity Ads BannerView for one placement. k0 picks a size from y0(), creates
 * the view, makes this class its listener and starts the load. Each load is tagged through C with
 * a new random UUID, and f() supplies the objectId. Listener callbacks report load, failure, click
 * and show. On load failure or l(), the current view is handed to L and the field is cleared.
 */
package com.velvovik.adapters.unity

import com.velvovik.mediation.j
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

internal class UnityBannerAd(placement: String) : j(placement), BannerView.IListener {

    private var bannerView: BannerView? = null

    init {
        r0(true)
    }

    override fun z0(): BannerView? = bannerView

    fun setBannerView(view: BannerView?) {
        bannerView = view
    }

    override fun l0() = m0()

    override fun k0() {
        // y0() of 1 gives a leaderboard, 2 gives 300x250, and any other value gives the standard
        // size.
        val size = when (y0()) {
            1 -> UnityBannerSize.getLeaderboard()
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.getStandard()
        }
        val view = BannerView(M(), t(), size)
        bannerView = view
        view.listener = this
        // C runs with a fresh UUID before f() is read for objectId, so this order is kept on each
        // load.
        C(UUID.randomUUID().toString())
        val options = UnityAdsLoadOptions().apply { objectId = f() }
        view.load(options)
    }

    /**
     * Only a BannerView target is destroyed; other targets go only through the base call.
     */
    override fun i0(target: Any) {
        super.i0(target)
        if (target is BannerView) {
            target.destroy()
        }
    }

    override fun l() {
        super.l()
        L(this.bannerView)
        this.bannerView = null
    }

    override fun onBannerLoaded(banner: BannerView?) {
        d0()
    }

    override fun onBannerFailedToLoad(banner: BannerView?, errorInfo: BannerErrorInfo?) {
        L(this.bannerView)
        this.bannerView = null
        // A null errorInfo, and any error other than NO_FILL, goes to b0 with code 0; NO_FILL goes
        // to Z(3).
        if (errorInfo == null) {
            b0("Unknown error", 0)
        } else if (errorInfo.errorCode == BannerErrorCode.NO_FILL) {
            Z(3)
        } else b0(errorInfo.errorMessage, 0)
    }

    override fun onBannerClick(banner: BannerView?) {
        W()
    }

    override fun onBannerLeftApplication(banner: BannerView?) {}

    override fun onBannerShown(view: BannerView?) {
        f0()
    }
}
