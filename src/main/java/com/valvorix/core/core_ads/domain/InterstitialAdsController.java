/*
 * Interface to show an ad on an Activity with a no-argument callback, plus release.
 */
package com.valvorix.core.core_ads.domain;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public interface InterstitialAdsController {
    void showAd(Activity activity, Function0<kotlin.Unit> aVar);

    void release();
}
