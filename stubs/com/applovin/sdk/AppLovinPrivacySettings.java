/*
 * Stand-in, not library code: AppLovin SDK privacy flags the adapter passes on (consent, do not sell, age
 * restricted). The stand-in drops them; no ad is served either way.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean value, Context context) {
    }

    public static void setDoNotSell(boolean value, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
    }
}
