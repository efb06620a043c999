/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) SDK entry, here only its manager
 * builder interface, which the mediation's own builder in com.velvovik implements.
 */
package com.cleversolutions.ads.android;

import android.app.Activity;
import com.cleversolutions.ads.AdManager;
import com.cleversolutions.ads.AdType;

public final class AdsSdk {
    private AdsSdk() {
    }

    public interface Builder {
        Builder setAllowDemo(boolean allowDemo);

        Builder withAdTypes(AdType... adTypes);

        Builder withCasId(String casId);

        AdManager build(Activity activity);
    }
}
