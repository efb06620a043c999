/*
 * Stand-in, not library code: CAS listener of ad loads by format.
 */
package com.cleversolutions.ads;

public interface AdLoadCallback {
    void onAdLoaded(AdType type);

    void onAdFailedToLoad(AdType type, String error);
}
