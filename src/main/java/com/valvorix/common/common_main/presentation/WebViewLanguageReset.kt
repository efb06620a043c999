package com.valvorix.common.common_main.presentation

import android.content.Context
import android.webkit.WebView
import com.valvorix.common.common_utils.language.LanguageManager2

object WebViewLanguageReset {
    fun resetWebViewAndLanguage(
        context: Context,
        languageSwitcher: LanguageManager2
    ) {
        // Instantiate a WebView once before the language is applied again.
        WebView(context).destroy()
        // Must stay after the WebView creation above, since creating one can override the app's
        // locale.
        languageSwitcher.reset()
    }
}
