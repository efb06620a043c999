/*
 * Stand-in, not library code: Vungle ads SDK listener of a rewarded ad (the SDK's shrunk name z0):
 * a full screen ad's callbacks and the reward.
 */
package com.vungle.ads;

public interface z0 extends e0 {
    void onAdRewarded(BaseAd baseAd);
}
