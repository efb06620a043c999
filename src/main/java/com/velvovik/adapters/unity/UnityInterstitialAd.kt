/*
 * Loads and shows a Unity Ads full-screen ad for one placement, acting as both load and show
 * listener. k0 tags each load through C with a new random UUID, and f() serves as the objectId for
 * both the load and the show options. Load errors are mapped to Z or b0 with fixed codes. Show
 * failures are filtered before c0. Show start, click and completion call h0, W, Y and X.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.i
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

internal class UnityInterstitialAd(placementId: String) : i(placementId),
    IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun l0() = m0()

    override fun k0() {
        C(UUID.randomUUID().toString())
        val options = UnityAdsLoadOptions().apply { objectId = f() }
        UnityAds.load(t(), options, this)
    }

    override fun s0(activity: Activity) {
        // Showing on a finishing activity is refused before the SDK is called, reported as an
        // Error through c0.
        if (activity.isFinishing) {
            c0(Error("Target activity is finishing"))
        } else {
            val options = UnityAdsShowOptions().apply { objectId = f() }
            UnityAds.show(activity, t(), options, this)
        }
    }

    override fun onUnityAdsAdLoaded(placement: String?) {
        d0()
    }

    override fun onUnityAdsFailedToLoad(
        placement: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // NO_FILL goes to Z(3) and TIMEOUT to Z(2). INVALID_ARGUMENT goes to b0 with 6, and
        // INITIALIZE_FAILED to b0 with fixed text and 0. Any other or null error goes to b0 with
        // the message and 0.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) Z(3)
        else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) b0(message, 6)
        else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) b0("Not initialized", 0)
        else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) Z(2)
        else b0(message, 0)
    }

    override fun onUnityAdsShowFailure(
        placement: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // Callbacks for another placement, or with no error or message, are ignored. TIMEOUT and
        // INTERNAL_ERROR are also dropped without a report.
        if (placement != t() || error == null || message == null) return
        if (error == UnityAds.UnityAdsShowError.TIMEOUT ||
                error == UnityAds.UnityAdsShowError.INTERNAL_ERROR) return
        // NO_CONNECTION is reported as an Error and other failures as an Exception, except
        // messages containing the invocation-timeout text.
        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) c0(Error(message))
        else if (message.indexOf("Show Invocation Timeout") >= 0) {
            // Show invocation timeout is not reported as a show failure.
        } else c0(Exception(message))
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        h0()
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        W()
    }

    override fun onUnityAdsShowComplete(placement: String?, state: UnityAds.UnityAdsShowCompletionState?) {
        // Y runs only for the COMPLETED state, while X runs on every completion, SKIPPED included.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            Y()
        }
        X()
    }
}
