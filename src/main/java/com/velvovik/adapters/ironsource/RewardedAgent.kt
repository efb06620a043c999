/*
 * Loads and shows a LevelPlay rewarded video through FullScreenAgent. It clears the earlier adInfo
 * before each load and calls e0 when a show is requested while no video is available.
 */
package com.velvovik.adapters.ironsource

import android.app.Activity
import com.ironsource.mediationsdk.IronSource

internal class RewardedAgent(instanceId: String) : FullScreenAgent(instanceId) {

    override fun l0() {
        adInfo = null
        IronSource.setLevelPlayRewardedVideoManualListener(this)
        IronSource.loadRewardedVideo()
    }

    override fun s0(activity: Activity) {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.addImpressionDataListener(this)
            IronSource.showRewardedVideo(activity)
        } else {
            e0()
        }
    }
}
