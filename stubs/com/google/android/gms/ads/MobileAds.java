/*
 * Stand-in, not library code: Google Mobile Ads' entry point, only the members the project calls.
 * No mediation adapter ships with the stand-in, so initialization completes at once with an empty
 * adapter map; no ad plays, so muting has nothing to act on.
 */
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final Map<String, AdapterStatus> adapters = Collections.emptyMap();
        // Runs the listener synchronously, before initialize returns, whereas the SDK reports
        // completion later on the main thread.
        listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return adapters;
            }
        });
    }

    public static void setAppMuted(boolean muted) {
    }
}
