/*
 * Stand-in, not library code: Vungle ads SDK full screen ad (the SDK's shrunk name a0), the base
 * of its interstitial and rewarded ads. Nothing is ever loaded here, so a play answers the
 * listener at once that the ad failed to play.
 */
package com.vungle.ads;

import android.content.Context;

public abstract class a0 extends BaseAd {
    private e0 adListener;

    protected a0(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(e0 adListener) {
        this.adListener = adListener;
    }

    /** Plays the ad; with no ad loaded the listener hears that the play failed. */
    public void play(Context context) {
        e0 listener = adListener;
        if (listener != null) {
            listener.onAdFailedToPlay(this, new VungleError(NO_FILL, "No ad loaded"));
        }
    }

    @Override
    void onLoadFailed(VungleError error) {
        e0 listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(this, error);
        }
    }
}
