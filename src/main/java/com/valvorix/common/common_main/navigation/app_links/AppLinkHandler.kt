package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem

/** Opens the screen an app link (an incoming intent or a URL) names; false when it names none. */
interface AppLinkHandler {

    fun handleIntent(
        intent: Intent?,
        clearLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (Long, String) -> Unit?,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit
    ): Boolean

    fun handleUrl(
        url: String,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: (Long, String) -> Unit?,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit
    ): Boolean
}
