/*
 * Stand-in, not library code: AppLovin SDK listener of an ad's display: shown and hidden.
 */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
