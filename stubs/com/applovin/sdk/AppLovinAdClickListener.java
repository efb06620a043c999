/*
 * Stand-in, not library code: AppLovin SDK listener of ad clicks, as the AppLovin adapters implement it.
 */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
