/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) entry to the SDK-wide ad settings, under
 * the name the mediation code in com.velvovik gives it. The SDK sets its settings here when it
 * starts.
 */
package com.cleversolutions.ads.android;

import android.location.Location;

import com.cleversolutions.ads.AdsConfig;
import java.util.HashSet;
import java.util.Set;

public final class AdsSettings {
    public static AdsConfig settings;

    /** What the publisher tells of the user for ad targeting: nothing until set. */
    public static final TargetingOptions targetingOptions = new TargetingOptions();

    /** The user's gender (0 unknown, 1 male, 2 female), age (0 unknown) and location. */
    public static final class TargetingOptions {
        /**
         * Nothing sets these fields, so they stay 0, 0 and null, while the SDK's options have
         * setters.
         */
        private int gender;
        private int age;
        private Location location;

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public Location getLocation() {
            return location;
        }
    }

    private AdsSettings() {
    }

    /** The SDK's version name, as its logs give it. */
    public static String getVersionName() {
        // A fixed name, while the SDK returns its own version.
        return "stand-in";
    }

    /** The test device ids among the settings' test items; empty before the SDK starts. */
    public static Set<String> getTestDeviceIds() {
        Set<String> ids = new HashSet<>();
        if (settings != null) {
            for (Object item : settings.getItems()) {
                if (item instanceof String) {
                    ids.add((String) item);
                }
            }
        }
        return ids;
    }
}
