/*
 * Declares two entry points that differ only in their input, an Intent or a link string, and share
 * the same flags and callbacks.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem

/**
 * Opens the screen an app link (an incoming intent or a URL) names; false when it names none.
 * [immediately] builds the full start chains of a fresh launch; otherwise screens are pushed onto
 * the running app, and a live main screen gets the link through [onAppLink].
 */
interface AppLinkHandler {

    /**
     * currentScreenMainAndAppLive has a default but is followed by parameters without one, so
     * callers can omit it only by naming the later arguments. intent may be null, and onAnalytics
     * receives a nullable String with a Bundle.
     */
    fun handleIntent(
        intent: Intent?,
        immediately: Boolean,
        currentScreenMainAndAppLive: Boolean = false,
        context: Activity,
        onAppLink: (AppLinksItem) -> Unit,
        onAnalytics: (String?, Bundle) -> Unit
    ): Boolean

    fun handleLink(
        link: String,
        immediately: Boolean,
        currentScreenMainAndAppLive: Boolean = false,
        context: Activity,
        onAppLink: (AppLinksItem) -> Unit,
        onAnalytics: (String?, Bundle) -> Unit
    ): Boolean
}
