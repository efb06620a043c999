/*
 * Stand-in, not library code: AppLovin SDK ad service the adapters load through. It loads nothing: every load is
 * answered on the main thread with error 204 (no fill).
 */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        noFill(listener);
    }

    /**
     * Ignores the zone id, while the SDK loads that zone's next ad.
     */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        noFill(listener);
    }

    void noFill(AppLovinAdLoadListener listener) {
        mainHandler.post(() -> listener.failedToReceiveAd(204));
    }
}
