/*
 * Stand-in, not library code: Vungle (Liftoff Monetize) ads SDK, the base of its ads, with the
 * members the mediation's Vungle adapters call. The ad service is not reached here: a load fills
 * nothing and answers the ad's listener on the main thread with a no-fill error (code 10001).
 */
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    /** The error code the SDK gives when no ad was filled for the request. */
    static final int NO_FILL = 10001;

    private final String placementId;

    protected BaseAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** No ad is ever loaded, so there is no creative. */
    public String getCreativeId() {
        return null;
    }

    /** Loads nothing: the ad's listener hears on the main thread that no ad was filled. */
    public void load(String adMarkup) {
        // The markup is ignored here, whereas the SDK loads the bid ad it describes.
        new Handler(Looper.getMainLooper()).post(
                () -> onLoadFailed(new VungleError(NO_FILL, "No fill for placement " + placementId)));
    }

    /** Tells the ad's listener that the load failed. */
    abstract void onLoadFailed(VungleError error);
}
