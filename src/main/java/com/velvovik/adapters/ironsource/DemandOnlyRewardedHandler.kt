/*
 * Loads and shows demand-only rewarded videos per instance ID, with this singleton acting as both
 * the dispatcher of registered agents and the SDK listener. l0 registers the agent. If a video is
 * already available for that ID, it calls d0 at once; otherwise it sets the listener and requests
 * a load, whose success callback reaches the agent through dispatchLoaded. s0 shows only an
 * available video and calls e0 otherwise. Close or show failure removes the agent, and so does l.
 */
package com.velvovik.adapters.ironsource

import android.app.Activity
import com.velvovik.mediation.i
import com.ironsource.environment.ContextProvider
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener
import com.ironsource.mediationsdk.logger.IronSourceError

internal object DemandOnlyRewardedHandler : DemandOnlyDispatcher(),
    ISDemandOnlyRewardedVideoListener {

    fun createAgent(id: String): i = DemandOnlyRewardedAgent(id)

    private class DemandOnlyRewardedAgent(id: String) : i(id) {

        init {
            q0(false)
        }

        override fun l() {
            super.l()
            // removeAgent matches the agent itself, so a newer agent registered under the same ID
            // is not dropped.
            DemandOnlyRewardedHandler.removeAgent(this)
        }

        override fun l0() {
            if (DemandOnlyRewardedHandler.addAgent(this)) {
                // A video already available for this ID is reused, so no new SDK load is started.
                if (IronSource.isISDemandOnlyRewardedVideoAvailable(t())) {
                    d0()
                } else {
                    IronSource.setISDemandOnlyRewardedVideoListener(DemandOnlyRewardedHandler)
                    IronSource.loadISDemandOnlyRewardedVideo(M(), t())
                }
            }
        }

        override fun s0(activity: Activity) {
            if (IronSource.isISDemandOnlyRewardedVideoAvailable(t())) {
                // The SDK's show call takes only the ID, so the activity is handed to the context
                // provider first.
                ContextProvider.getInstance().updateActivity(activity)
                // The listener is set again before showing, so the reward and close callbacks
                // reach this handler.
                IronSource.setISDemandOnlyRewardedVideoListener(DemandOnlyRewardedHandler)
                IronSource.showISDemandOnlyRewardedVideo(t())
            } else {
                e0()
            }
        }
    }

    override fun onRewardedVideoAdLoadSuccess(instanceId: String?) {
        dispatchLoaded(instanceId)
    }

    override fun onRewardedVideoAdLoadFailed(instanceId: String?, error: IronSourceError?) {
        dispatchLoadFailed(instanceId, error)
    }

    override fun onRewardedVideoAdOpened(instanceId: String?) {
        dispatchOpened(instanceId)
    }

    override fun onRewardedVideoAdRewarded(instanceId: String?) {
        // A reward leaves the agent registered, so the close callback that follows can still find
        // it.
        dispatchRewarded(instanceId)
    }

    override fun onRewardedVideoAdShowFailed(instanceId: String?, error: IronSourceError?) {
        dispatchShowFailed(instanceId, error)
    }

    override fun onRewardedVideoAdClicked(instanceId: String?) {
        dispatchClicked(instanceId)
    }

    override fun onRewardedVideoAdClosed(instanceId: String?) {
        dispatchClosed(instanceId)
    }
}
