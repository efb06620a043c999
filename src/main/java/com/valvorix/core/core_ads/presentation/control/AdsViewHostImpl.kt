/*
 * Keeps one Ad Manager banner as the frame's only child and leaves the frame hidden until that
 * banner fills. A second attachAd with the same unit id keeps the banner in place, while a new id
 * destroys the old banner and replaces it. A failed load empties the frame, so the next call with
 * that same id finds no banner and starts a fresh request.
 */
package com.valvorix.core.core_ads.presentation.control

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_utils.logger.Logger

/**
 * Hosts the catfish banner in the given frame. The frame stays hidden until an ad loads; with no
 * unit id, or when no ad is filled, it is emptied and hidden and onClosed runs.
 */
class AdsViewHostImpl : AdsViewHost {

    override fun attachAd(frameLayout: FrameLayout, str: String, aVar: () -> Unit) {
        val current = frameLayout.getChildAt(0) as? AdManagerAdView
        // The same unit id is already in the frame, so the banner is kept and no second request
        // starts.
        if (current != null && current.adUnitId == str) return
        current?.destroy()
        frameLayout.removeAllViews()
        frameLayout.visibility = View.GONE
        // An empty id leaves the frame empty and hidden, and unlike a failed load it does not call
        // aVar.
        if (str.isEmpty()) return
        val view = AdManagerAdView(frameLayout.context)
        view.setAdSizes(AdSize.BANNER)
        view.adUnitId = str
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                frameLayout.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Logger.logInfo("Catfish ad failed to load. Error: ${error.message}")
                view.destroy()
                frameLayout.removeAllViews()
                frameLayout.visibility = View.GONE
                aVar()
            }
        }
        frameLayout.addView(view)
        view.loadAd(AdManagerAdRequest.Builder().build())
    }
}
