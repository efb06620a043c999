/*
 * Stand-in, not library code: the Monedata SDK's entry point. Initialising it does nothing: no data
 * is collected or sent.
 */
package io.monedata;

import android.content.Context;

public final class Monedata {
    private Monedata() {
    }

    public static void initialize(Context context, String assetKey, boolean consent) {
    }
}
