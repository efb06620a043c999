/*
 * Stand-in, not library code: Unity Ads SDK entry point, with the members the mediation's Unity Ads
 * adapters call. The ad service is not reached here: a load fills nothing and answers the load
 * listener on the main thread with no fill; a show, with nothing loaded, answers the show
 * listener that the ad is not ready.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_READY,
        INTERNAL_ERROR,
        NO_CONNECTION,
        TIMEOUT
    }

    /**
     * Only COMPLETED in this stub, while Unity Ads also reports SKIPPED when the viewer skips the
     * ad.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void load(String placementId, UnityAdsLoadOptions options,
            IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(
                placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
            IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(
                placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }
}
