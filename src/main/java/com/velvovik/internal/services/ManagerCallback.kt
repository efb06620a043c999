/*
 * Holds a weak link to a manager along with the publisher's callback. show checks the manager,
 * then the front activity, then the interstitial's readiness, and reports the first one missing
 * through the callback.
 */
package com.velvovik.internal.services

import com.velvovik.internal.impl.AdsManager
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdType
import java.lang.ref.WeakReference

/**
 * The return-to-app ad: an interstitial of its manager, shown when the user comes back to the
 * app, with the publisher's show callback. The manager is held weakly, so a destroyed manager is
 * not kept alive; without it, or without an activity in front or a ready interstitial, the show
 * fails through the callback.
 */
internal class ManagerCallback(manager: AdsManager, private val callback: AdCallback) {

    private val managerRef = WeakReference(manager)

    fun getManager(): AdsManager? = managerRef.get()

    fun show() {
        val manager = managerRef.get()
        // This is read before any check, so a session with no context service throws
        // IllegalStateException even when the manager is gone.
        val activity = Session.getContextService().getActivity()
        when {
            manager == null -> callback.onShowFailed("Manager destroyed")
            activity == null -> callback.onShowFailed("No activity in front")
            !manager.isInterstitialAvailable() -> callback.onShowFailed("Ad not ready")
            else -> manager.showInterstitial(activity, object : AdLoadCallback {
                override fun onAdLoaded(type: AdType) {}
                // A failure during the show reaches the publisher as a show failure with the same
                // error text; a load success is ignored.
                override fun onAdFailedToLoad(type: AdType, error: String) = callback.onShowFailed(error)
            })
        }
    }
}
