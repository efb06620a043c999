/*
 * Stand-in, not library code: Vungle ads SDK listener of a interstitial ad (the SDK's shrunk name e0), with
 * the callbacks the mediation's Vungle adapters implement.
 */
package com.vungle.ads;

public interface e0 {
    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError adError);

    void onAdStart(BaseAd baseAd);

    void onAdImpression(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdClicked(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdFailedToPlay(BaseAd baseAd, VungleError adError);
}
