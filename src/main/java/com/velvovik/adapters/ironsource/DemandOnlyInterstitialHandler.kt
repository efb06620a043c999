/*
 * Loads and shows demand-only interstitials per instance ID, with this singleton acting as both
 * the dispatcher of registered agents and the SDK listener. l0 registers the agent. If an ad is
 * already ready for that ID, it calls d0 at once; otherwise it sets the listener and asks the SDK
 * to load, and the ready callback later reaches the agent through dispatchLoaded. s0 shows only a
 * ready ad and calls e0 otherwise. Close or show failure removes the agent from the map, and so
 * does l.
 */
package com.velvovik.adapters.ironsource

import android.app.Activity
import com.velvovik.mediation.i
import com.ironsource.environment.ContextProvider
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
import com.ironsource.mediationsdk.logger.IronSourceError

internal object DemandOnlyInterstitialHandler : DemandOnlyDispatcher(),
    ISDemandOnlyInterstitialListener {

    fun createAgent(id: String): i = DemandOnlyInterstitialAgent(id)

    private class DemandOnlyInterstitialAgent(id: String) : i(id) {

        init {
            q0(false)
        }

        override fun l() {
            super.l()
            // removeAgent matches the agent itself, so a newer agent registered under the same ID
            // stays in place.
            DemandOnlyInterstitialHandler.removeAgent(this)
        }

        override fun l0() {
            if (DemandOnlyInterstitialHandler.addAgent(this)) {
                // An ad already loaded for this ID is reused, so no new SDK load is started.
                if (IronSource.isISDemandOnlyInterstitialReady(t())) {
                    d0()
                }
                else {
                    IronSource.setISDemandOnlyInterstitialListener(DemandOnlyInterstitialHandler)
                    IronSource.loadISDemandOnlyInterstitial(M(), t())
                }
            }
        }

        override fun s0(activity: Activity) {
            if (IronSource.isISDemandOnlyInterstitialReady(t())) {
                // The SDK's show call takes only the ID, so the activity is handed to the context
                // provider first.
                ContextProvider.getInstance().updateActivity(activity)
                // The listener is set again before showing, so the show callbacks reach this
                // handler whatever listener was set since the load.
                IronSource.setISDemandOnlyInterstitialListener(DemandOnlyInterstitialHandler)
                IronSource.showISDemandOnlyInterstitial(t())
            } else {
                e0()
            }
        }
    }

    override fun onInterstitialAdReady(instanceId: String?) {
        dispatchLoaded(instanceId)
    }

    override fun onInterstitialAdLoadFailed(instanceId: String?, error: IronSourceError?) {
        dispatchLoadFailed(instanceId, error)
    }

    override fun onInterstitialAdOpened(instanceId: String?) {
        dispatchOpened(instanceId)
    }

    override fun onInterstitialAdClosed(instanceId: String?) {
        dispatchClosed(instanceId)
    }

    override fun onInterstitialAdShowFailed(instanceId: String?, error: IronSourceError?) {
        dispatchShowFailed(instanceId, error)
    }

    override fun onInterstitialAdClicked(instanceId: String?) {
        dispatchClicked(instanceId)
    }
}
