/*
 * Stand-in, not library code: Vungle ads SDK callbacks that every ad's listener (banner s,
 * interstitial e0, native u0) has, as the mediation's Vungle adapters implement them.
 */
package com.vungle.ads;

public interface BaseAdListener {
    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError adError);

    void onAdStart(BaseAd baseAd);

    void onAdImpression(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdClicked(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdFailedToPlay(BaseAd baseAd, VungleError adError);
}
