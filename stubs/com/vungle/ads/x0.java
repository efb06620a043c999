/*
 * Stand-in, not library code: Vungle ads SDK rewarded ad (the SDK's shrunk name x0), taking the
 * user id a reward would be given to (not kept). Loads nothing; see a0.
 */
package com.vungle.ads;

import android.content.Context;

public class x0 extends a0 {
    public x0(Context context, String placementId) {
        super(context, placementId);
    }

    public void setUserId(String userId) {
    }
}
