/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) ad formats.
 */
package com.cleversolutions.ads;

public enum AdType {
    Banner, Interstitial, Rewarded, Native, AppOpen, None
}
