/*
 * Interface around an ad WebView: binding to an AdGuidelineBinding, loading an HTML string with a
 * callback, pause and resume, and destroy.
 */
package com.valvorix.core.core_ads.presentation.control;

import android.webkit.WebView;

import com.valvorix.core.core_ads.databinding.AdGuidelineBinding;

import kotlin.jvm.functions.Function0;

public interface AdsWebController {
    void bind(AdGuidelineBinding adGuidelineBinding);

    void destroy();

    WebView getWebView();

    void loadHtml(AdGuidelineBinding adGuidelineBinding, String str, Function0<kotlin.Unit> aVar);

    void onPause();

    void onResume();
}
