/*
 * Stand-in, not library code: AppLovin SDK ad, as the adapters in com.velvovik.adapters.applovin take it. The
 * stand-in never fills a request, so no ad is ever made.
 */
package com.applovin.sdk;

public interface AppLovinAd {
}
