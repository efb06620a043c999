/*
 * Single-method interface showing an interstitial for an Activity, with a no-argument callback.
 */
package com.valvorix.core.core_ads.presentation.control;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public interface AdsInterstitialHost {
    void showInterstitial(Activity activity, Function0<kotlin.Unit> aVar);
}
