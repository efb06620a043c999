/*
 * Carries the banner size for a network's banner and turns it into layout params, scaling dp sizes
 * by the screen density. adSize starts at 320 by 50 and can be replaced before a load.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cleversolutions.ads.AdSettings

/**
 * A network's banner as the adapters extend it: a banner ad whose view [z0] the host places in
 * its banner, at the size [x0] (code [y0]: 0 banner, 1 leaderboard, 2 MREC).
 */
abstract class j(placementId: String) : BannerAd(placementId) {

    /** The banner size the unit loads. */
    var adSize: AdSettings = AdSettings(320, 50)

    /** The network's banner view, or null before a load. */
    abstract fun z0(): View?

    fun x0(): AdSettings = adSize

    /** A banner shows in the host's view, not on an activity: nothing to do. */
    override fun s0(activity: Activity) {
    }

    /**
     * Chosen by height alone, tallest first: 250 or more gives 2, 90 to 249 gives 1, and anything
     * less gives 0. For example, 728 by 90 gives 1 and 300 by 250 gives 2.
     */
    fun y0(): Int = when {
        adSize.height > 249 -> 2
        adSize.height > 89 -> 1
        else -> 0
    }

    /** Layout params of the banner at its size, centred. */
    fun w0(): ViewGroup.LayoutParams {
        // The size is in dp. At density 2.0, 320 by 50 becomes 640 by 100 pixels, and toInt
        // truncates any fraction.
        val density = O().resources.displayMetrics.density
        return FrameLayout.LayoutParams(
            (adSize.width * density).toInt(), (adSize.height * density).toInt(), Gravity.CENTER
        )
    }

    /** Layout params of an adaptive banner: full width at the size's height. */
    fun v0(): ViewGroup.LayoutParams {
        // Width fills the parent; only the height is scaled by density.
        val density = O().resources.displayMetrics.density
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (adSize.height * density).toInt(), Gravity.CENTER
        )
    }
}
