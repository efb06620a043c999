/*
 * Stand-in, not library code: AppLovin SDK banner view. Nothing is ever rendered: no ad is ever received.
 */
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    /**
     * Draws nothing, while the SDK shows the given ad in this view.
     */
    public void renderAd(AppLovinAd ad) {
    }

    public void destroy() {
    }
}
