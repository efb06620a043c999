/*
 * Stand-in, not library code: AppLovin SDK interstitial made for each show. It has nothing to show: no ad is
 * ever received, so its listeners are never called.
 */
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAd create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAd();
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }

    /**
     * Shows nothing, while the SDK displays the given ad full screen.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
