/*
 * Stand-in, not library code: AppLovin SDK ad sizes the adapters load by: banner, leaderboard and interstitial.
 */
package com.applovin.sdk;

public final class AppLovinAdSize {
    /**
     * Unlike the SDK's sizes, these carry no dimensions.
     */
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
