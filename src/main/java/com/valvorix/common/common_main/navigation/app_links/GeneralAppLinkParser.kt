/*
 * Turns Android intents and Firebase dynamic links into `AppLinkRoute` values. `resolve` checks
 * for the subscription path, filters by host according to the build, then sends AMP links through
 * a rewrite-and-retry path and other links straight to `DeepLinkHandler`. `parseDynamicLink` does
 * the same routing asynchronously and reports `NotFoundLink` when routing fails. All routing
 * passes through the private `route`, which logs each result.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.logger.Logger

class GeneralAppLinkParser(
    private val deepLinkRouter: DeepLinkHandler,
    private val appTypeHolder: AppTypeHolder
) {
    fun resolve(
        intent: Intent?,
    ): AppLinkRoute? {
        // A null intent or URI gives an empty list, so `canHandle` still gets a value.
        val paths = intent?.data?.pathSegments ?: emptyList()
        if (deepLinkRouter.canHandle(paths)) {
            // The subscription route is only returned for the exact host "valvorix.com"; a matching
            // path on any other host falls through to normal host checking.
            if (intent?.data?.host == "valvorix.com") {
                return AppLinkRoute.SubscriptionDeepLink
            }
        }
        val host = intent?.data?.host.orEmpty()
        // An unknown or empty host returns null before any routing, so the caller gets no route at
        // all rather than a `UrlLink`.
        if (isKnownHost(host).not()) return null

        return when {
            // Unlike the other branch, a null result here has no `UrlLink` fallback and is
            // returned as null.
            isAmpIntent(intent) -> intent?.data?.pathSegments?.let { parts ->
                routeAmpLink(intent?.data?.host.orEmpty(), parts)
            }
            else -> {
                // When the router returns null, the full intent URI is wrapped in a `UrlLink`, so
                // a known non-AMP host never yields null from this branch.
                route(
                host = intent?.data?.host.orEmpty(),
                parts = intent?.data?.pathSegments ?: emptyList(),
                ) ?: toUrlLink(intent)
            }

        }
    }

    fun parseDynamicLink(
        intent: Intent?,
        activity: Activity,
        dynamicLinksCallback: (String?, Bundle) -> Unit,
        openDynamicLinksScreenCallback: (AppLinkRoute) -> Unit,
    ) {
        // The listeners are registered with the activity, so they are removed when it stops and no
        // callback runs after that.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    dynamicLinksCallback(pendingDynamicLinkData.link?.toString(), pendingDynamicLinkData.utmParameters)
                } else {
                    Logger.logInfo("Dynamic link pendingDynamicLinkData is null")
                }
                // Routing still runs when the link data is null: the empty host and segments reach
                // the router, and a null result becomes `NotFoundLink`, so the screen callback
                // fires once per success or failure.
                val host = pendingDynamicLinkData?.link?.host.orEmpty()
                val  parts = pendingDynamicLinkData?.link?.pathSegments ?: emptyList()
                openDynamicLinksScreenCallback(
                    route(
                    host,
                    parts
                ) ?: AppLinkRoute.NotFoundLink())
            }
            .addOnFailureListener(activity) { exception ->
                Logger.logError(exception)
                openDynamicLinksScreenCallback(AppLinkRoute.NotFoundLink())
            }
    }

    private fun isAmpIntent(intent: Intent?): Boolean {
        // Any "amp" path segment also counts, so links on regular hosts can take the AMP rewrite
        // path too.
        return intent?.data?.host == "by-valvorix-com.cdn.ampproject.org"
                || intent?.data?.pathSegments?.contains("amp") == true
    }

    private fun toUrlLink(intent: Intent?): AppLinkRoute.UrlLink {
        return AppLinkRoute.UrlLink(intent?.data.toStringOrEmpty())
    }

    private fun isKnownHost(host: String): Boolean {
        // Beta builds accept only "valvorix.com", so the AMP cache host is rejected there even if
        // the app type is VALVORIX_BY.
        return if (appTypeHolder.isBeta) {
            // The beta check comes first and overrides the app type.
            host == "valvorix.com"
        } else if (appTypeHolder.appType == AppType.VALVORIX_BY) {
            host == "by.valvorix.com" || host == "by-valvorix-com.cdn.ampproject.org"
        } else {
            host == "ua.valvorix.com"
        }
    }

    // "amp" segments are replaced with "valvorix"; if that finds no route,
    // routing is retried with the placeholder segments removed.
    private fun routeAmpLink(
        host: String,
        parts: List<String>
    ): AppLinkRoute? {
        var amppedParts: List<String> = parts
        if (host == "by-valvorix-com.cdn.ampproject.org") {
            // Only on the AMP cache host, the first three segments are discarded before rewriting;
            // for example, [a, b, c, amp, x] becomes [amp, x] and then [valvorix, x].
            amppedParts = parts.drop(3)
        }
        // For example, [news, amp, 5] becomes [news, valvorix, 5], and the retry would try [news,
        // 5]. Segments that were already "valvorix" in the link are removed by the retry as well.
        val replacedParts = amppedParts.map { if (it == "amp") "valvorix" else it }
        val routeFound = route(
            host = host,
            parts = replacedParts,
        )
        // The retry happens when the router returns null or NotFoundLink.
        return if (routeFound == null || routeFound is AppLinkRoute.NotFoundLink) {
            route(
                host = host,
                parts = replacedParts.filter { it != "valvorix" },
            )
        } else {
            routeFound
        }
    }

    /**
     * This is the only place `DeepLinkHandler.resolve` is called, so every attempt, including AMP
     * retries, is logged at debug level.
     */
    private fun route(
        host: String,
        parts: List<String>,
    ): AppLinkRoute? {
        val routeFound = deepLinkRouter.resolve(host, parts)
        Logger.logDebug("DeepLinkRouter: route found -> $routeFound")
        return routeFound
    }

    companion object
}
