/*
 * Loads and shows a LevelPlay interstitial through FullScreenAgent. It clears the earlier adInfo
 * before each load and calls e0 when a show is requested before the SDK reports an interstitial
 * ready.
 */
package com.velvovik.adapters.ironsource

import android.app.Activity
import com.ironsource.mediationsdk.IronSource

internal class InterstitialAgent(instanceId: String) : FullScreenAgent(instanceId) {

    override fun l0() {
        adInfo = null
        IronSource.setLevelPlayInterstitialListener(this)
        IronSource.loadInterstitial()
    }

    override fun s0(activity: Activity) {
        if (IronSource.isInterstitialReady()) {
            IronSource.addImpressionDataListener(this)
            IronSource.showInterstitial(activity)
        } else {
            e0()
        }
    }
}
