/*
 * Loads one native ad for a placement and turns it into a mediation view. loadAd creates the ad,
 * makes this unit its listener, starts the load and keeps the ad. onAdLoaded ignores callbacks for
 * any other instance, records the creative id, and builds the view on the main thread after a
 * short delay. isAdReady stays false until that view exists. clear destroys the wrapper and drops
 * every reference.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.MediationNativeAgent
import com.velvovik.sdk.base.TaskExecutor
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.VungleError
import com.vungle.ads.u0

class VungleNativeUnit(
    unitId: String,
    private val placementId: String
) : MediationNativeAgent(unitId), u0 {

    private var nativeAd: NativeAd? = null
    private var adWrapper: VungleNativeAd? = null
    override var adView: View? = null

    private fun createNativeView() {
        val nativeAd = nativeAd ?: return
        val adWrapper = VungleNativeAd(nativeAd)
        adView = adWrapper.createView(this, nativeTemplate)
        // The wrapper is kept only when a view was actually built, so a failed build leaves the
        // unit not ready.
        if (adView != null) this.adWrapper = adWrapper
    }

    override val isAdReady: Boolean
        get() = super.isAdReady && adWrapper != null

    override fun releaseTarget(target: Any) {
        super.releaseTarget(target)
        // Only VungleNativeAd targets get their own release; other target types get just the base
        // handling.
        if (target is VungleNativeAd) target.release()
    }

    override fun clear() {
        super.clear()
        destroyTarget(adWrapper)
        adWrapper = null
        nativeAd = null
        adView = null
    }

    override fun loadAd() {
        val nativeAd = NativeAd(adContext, adUnitId)
        nativeAd.setAdListener(this)
        nativeAd.setAdOptionsPosition(1)
        nativeAd.load(placementId)
        this.nativeAd = nativeAd
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // Drops load callbacks from any ad other than the one stored by the latest loadAd.
        if (nativeAd != baseAd) return

        creativeIdentifier = baseAd.getCreativeId()
        // The native view is built with a short delay on the task executor
        TaskExecutor.scheduleOnMain(10) {
            createNativeView()
        }
    }

    override fun onAdImpression(baseAd: BaseAd) {
        notifyAdImpression()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        notifyAdClicked()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        VungleErrorHelper.reportLoadError(this, adError)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        // A play failure goes through the load error path and so produces the same mediation
        // failure codes.
        onAdFailedToLoad(baseAd, adError)
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    override fun onAdEnd(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

}
