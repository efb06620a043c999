/*
 * Stand-in, not library code: Vungle ads SDK rewarded ad (the SDK's shrunk name x0), with the user
 * id a reward would be given to. Loads nothing; see a0.
 */
package com.vungle.ads;

import android.content.Context;

public class x0 extends a0 {
    private String userId;

    public x0(Context context, String placementId) {
        super(context, placementId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
