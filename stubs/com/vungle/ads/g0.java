/*
 * Stand-in, not library code: Vungle ads SDK interstitial ad (the SDK's shrunk name g0). Loads
 * nothing; see a0.
 */
package com.vungle.ads;

import android.content.Context;

public class g0 extends a0 {
    public g0(Context context, String placementId) {
        super(context, placementId);
    }
}
