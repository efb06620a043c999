/*
 * Stand-in, not library code: Vungle ads SDK entry point, with the members the mediation's Vungle
 * bidding calls. The SDK is never initialised here, and without it there is no bidding token.
 */
package com.vungle.ads;

import android.content.Context;

public final class VungleAds {
    private VungleAds() {
    }

    public static boolean isInitialized() {
        return false;
    }

    /** The token a bid request carries; none without the SDK. */
    public static String getBiddingToken(Context context) {
        return null;
    }

    /**
     * A fixed string here, while the SDK returns its own version name.
     */
    public static String getSdkVersion() {
        return "0.0.0-stand-in";
    }
}
