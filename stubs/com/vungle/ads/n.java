/*
 * Stand-in, not library code: Vungle ads SDK banner ad (the SDK's shrunk name n). Nothing is
 * loaded: a load answers the listener with no fill, and there is never a banner view.
 */
package com.vungle.ads;

import android.content.Context;

public class n extends BaseAd {
    private s adListener;

    /**
     * The size is dropped here, whereas the SDK uses it for the banner it loads.
     */
    public n(Context context, String placementId, BannerAdSize adSize) {
        super(context, placementId);
    }

    public s getAdListener() {
        return adListener;
    }

    public void setAdListener(s adListener) {
        this.adListener = adListener;
    }

    /** The view of the loaded banner; none, as nothing is loaded. */
    public BannerView getBannerView() {
        return null;
    }

    /** Ends the banner; it drops its listener. */
    public void finishAd() {
        adListener = null;
    }

    @Override
    void onLoadFailed(VungleError error) {
        s listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(this, error);
        }
    }
}
