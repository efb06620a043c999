/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) entry to the SDK-wide ad settings, under
 * the name the mediation code in com.velvovik gives it. The SDK sets its settings here when it
 * starts.
 */
package com.cleversolutions.ads.android;

import com.cleversolutions.ads.AdsConfig;

public final class AdsSettings {
    public static AdsConfig settings;

    private AdsSettings() {
    }
}
