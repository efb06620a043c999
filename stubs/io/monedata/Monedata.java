/*
 * Stand-in, not library code: the Monedata SDK's entry point. It only records that it was
 * initialised with the given app id and consent flag, and does nothing else: no data is collected
 * or sent.
 */
package io.monedata;

import android.content.Context;

public final class Monedata {
    private static String appId;
    private static boolean initialized;

    private Monedata() {
    }

    public static void initialize(Context context, String assetKey, boolean consent) {
        appId = assetKey;
        initialized = true;
    }
}
