/*
 * Loads demand-only banners, each keyed by its instance ID t(), and routes the SDK's banner
 * callbacks back to the matching agent. The singleton is both the dispatcher holding the
 * registered agents and the listener set on every layout. Callbacks carry only an instance ID, so
 * the agent is looked up in the shared map. An agent registers in l0 before loading and
 * unregisters in l, and a second agent with the same ID is turned away by addAgent and never
 * loads.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.i
import com.velvovik.mediation.j
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener
import com.ironsource.mediationsdk.logger.IronSourceError

internal object DemandOnlyBannerHandler : DemandOnlyDispatcher(),
    ISDemandOnlyBannerListener {

    /**
     * Every agent shares this object as both its dispatcher and its banner listener.
     */
    fun createAgent(id: String): i = DemandOnlyBannerAgent(id)

    private class DemandOnlyBannerAgent(id: String) : j(id) {

        private var layout: ISDemandOnlyBannerLayout? = null

        init {
            r0(true)
        }

        override fun z0() = layout

        fun setLayout(layout: ISDemandOnlyBannerLayout?) {
            this.layout = layout
        }

        override fun l() {
            super.l()
            destroyLayout()
            setLayout(null)
        }

        override fun l0() {
            // When addAgent returns false, it has already reported the clash through a0, so no
            // layout is created.
            if (DemandOnlyBannerHandler.addAgent(this)) {
                val activity = M()
                val layout = IronSource.createBannerForDemandOnly(
                    activity, bannerSize(this)
                )
                layout.layoutParams = w0()
                // The handler object listens instead of the agent, because it can find the agent
                // from the instance ID in each callback.
                layout.setBannerDemandOnlyListener(DemandOnlyBannerHandler)

                IronSource.loadISDemandOnlyBanner(activity, layout, t())
                setLayout(layout)
            }
        }

        private fun destroyLayout() {
            z0()?.let { layout ->
                // Only the agent still registered for this instance may destroy the banner
                if (DemandOnlyBannerHandler.removeAgent(this)) {
                    // The SDK destroys the banner by instance ID rather than by layout. The check
                    // skips a layout that has no view or is already destroyed.
                    if (layout.bannerView != null && !layout.isDestroyed) {
                        IronSource.destroyISDemandOnlyBanner(t())
                    }
                }
            }
        }
    }

    override fun onBannerAdLoaded(instanceId: String?) {
        dispatchLoaded(instanceId)
    }

    override fun onBannerAdLeftApplication(instanceId: String?) {
    }

    override fun onBannerAdClicked(instanceId: String?) {
        dispatchClicked(instanceId)
    }

    override fun onBannerAdLoadFailed(instanceId: String?, error: IronSourceError?) {
        dispatchLoadFailed(instanceId, error)
    }

    override fun onBannerAdShown(instanceId: String?) {
        dispatchShown(instanceId)
    }
}
