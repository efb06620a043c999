/*
 * Wraps one LevelPlay banner for the mediation base class j. l0 will not start while another live
 * layout is held in the shared current-banner reference. Otherwise it creates a layout, makes
 * itself that layout's listener, records the layout as current and loads it. SDK callbacks then
 * fill adInfo and call the base hooks, and the impression listener is added only after a
 * successful load. l releases the layout and clears the fields that IronSourceBiddingAgent fills
 * after a load.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.j
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import java.lang.ref.WeakReference

internal class BannerAgent(instanceId: String) : j(instanceId),
    LevelPlayBannerListener, IronSourceAdInfoHolder, ImpressionDataListener {

    /**
     * Kept so that z0 can return it and destroyLayout can compare it with the shared current
     * reference.
     */
    private var layout: IronSourceBannerLayout? = null
    override var adInfo: AdInfo? = null
    /**
     * Set by IronSourceBiddingAgent from the loaded AdInfo. While it is null, b falls back to the
     * base value.
     */
    override var instanceId: String? = null
    override var networkName: String? = null

    init {
        r0(true)
    }

    override fun z0() = layout

    fun setLayout(layout: IronSourceBannerLayout?) {
        this.layout = layout
    }

    override fun b(): String {
        return instanceId ?: super.b()
    }

    override fun h(): String {
        return networkName ?: "IronSource"
    }

    override fun l() {
        super.l()
        // destroyLayout reads the layout through z0, so it must run before setLayout(null) clears
        // it.
        destroyLayout()
        setLayout(null)
        adInfo = null
        instanceId = null
        networkName = null
    }

    override fun l0() {
        adInfo = null
        // Only one LevelPlay banner may be active at a time
        if (currentBannerRef()?.get() != null) {
            // This fails only this load and leaves the other agent's banner untouched.
            a0("Instance already used", 0, 5000)
            return
        }
        val layout = IronSource.createBanner(M(), bannerSize(this))
        layout.levelPlayBannerListener = this
        // The reference is weak, so the shared slot does not keep a dropped layout alive.
        // destroyLayout clears the slot only while it still points at this agent's layout.
        setCurrentBannerRef(WeakReference(layout))

        IronSource.loadBanner(layout)
        setLayout(layout)
    }

    private fun destroyLayout() {
        z0()?.let { layout ->
            currentBannerRef()?.get()?.let {
                // Another agent's banner is left alone. The SDK banner and the impression listener
                // are released only when the shared reference still holds this exact layout.
                if (it == layout) {
                    setCurrentBannerRef(null)
                    IronSource.removeImpressionDataListener(this)
                    if (!layout.isDestroyed) {
                        IronSource.destroyBanner(layout)
                    }
                }
            }
        }
    }

    override fun onAdLoaded(info: AdInfo?) {
        z0()?.layoutParams = if (x0().e()) v0() else w0()
        adInfo = info
        // This is added on each load and removed in destroyLayout, so impressions reach this agent
        // while its banner is current.
        IronSource.addImpressionDataListener(this)
        d0()
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        reportLoadFailure(error)
    }

    override fun onAdClicked(info: AdInfo?) {
        W()
    }

    override fun onAdScreenPresented(info: AdInfo?) {
    }

    override fun onAdScreenDismissed(info: AdInfo?) {
    }

    override fun onAdLeftApplication(info: AdInfo?) {
    }

    override fun onImpressionSuccess(impressionData: ImpressionData) {
        reportImpression(impressionData)
    }
}
