/*
 * Single-method interface placing an ad into a FrameLayout, given a string and callback.
 */
package com.valvorix.core.core_ads.presentation.control;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public interface AdsViewHost {
    void attachAd(FrameLayout frameLayout, String str, Function0<kotlin.Unit> aVar);
}
