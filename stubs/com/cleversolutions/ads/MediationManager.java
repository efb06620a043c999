/*
 * Stand-in, not library code: CAS mediation manager, the app's handle on interstitial loads and
 * shows. See android.CAS for the one that is built here.
 */
package com.cleversolutions.ads;

import android.app.Activity;

public interface MediationManager {
    String getManagerID();

    CASEvent<AdLoadCallback> getOnAdLoadEvent();

    boolean isInterstitialReady();

    boolean isFullscreenAdVisible();

    void loadInterstitial();

    void showInterstitial(Activity activity, AdCallback callback);
}
