/*
 * Recognises the subscription deep-link paths and returns the single SubscriptionDeepLink route
 * for them, or null otherwise. An app-type suffix must equal the current app type's appName, which
 * is read from appTypeHolder on each call.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.SubscriptionDeepLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class DeepLinkSubscriptionsParser(
    private val appTypeHolder: AppTypeHolder
) {

    private companion object

    /**
     * In the three-segment form the first segment is never checked against a language list, so any
     * value passes.
     */
    fun parseSubscriptionRoute(segments: List<String>): AppLinkRoute? {
        // subscription/
        if (segments.size == 1 && segments.first() == "subscription") return SubscriptionDeepLink

        // subscription/<app type>/
        if (segments.size == 2 && segments.firstOrNull() == "subscription" && segments.lastOrNull() == appTypeHolder.getAppType().appName) return SubscriptionDeepLink

        // <language>/subscription/<app type>/
        if (segments.size == 3 && segments.getOrNull(1) == "subscription" && segments.lastOrNull() == appTypeHolder.getAppType().appName) return SubscriptionDeepLink

        return null
    }
}
