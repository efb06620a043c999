/*
 * Stand-in, not library code: Google Mobile Ads' listener of a banner view's load.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
