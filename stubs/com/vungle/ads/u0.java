/*
 * Stand-in, not library code: Vungle ads SDK listener of a native ad (the SDK's shrunk name u0), with
 * the callbacks the mediation's Vungle adapters implement.
 */
package com.vungle.ads;

public interface u0 {
    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError adError);

    void onAdStart(BaseAd baseAd);

    void onAdImpression(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdClicked(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdFailedToPlay(BaseAd baseAd, VungleError adError);
}
