/*
 * Maps a link's host and path segments to an AppLinkRoute by trying injected parsers in a fixed
 * order, where the first non-null result wins. Parsers shared by every host run first, and after
 * them the host chooses either the international chain or the UA/BY chain. resolve then adjusts
 * the result for tablets. canHandle answers from the subscription parser alone and ignores the
 * host.
 */
package com.valvorix.common.common_main.navigation.deep_link

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.NotFoundLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.OptionalIdLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.OptionalTagLink
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * Keeps no state of its own beyond the injected parsers and appTypeHolder, and it asks
 * appTypeHolder about the device on every resolve call.
 */
class DeepLinkResolver(
    private val appTypeHolder: AppTypeHolder,
    private val deepLinkUaByTagParser: DeepLinkUaByTagParser,
    private val deepLinkUaByBlogsParser: DeepLinkUaByBlogsParser,
    private val deepLinkIntTagParser: DeepLinkIntTagParser,
    private val deepLinkProfileParser: DeepLinkProfileParser,
    private val deepLinkIntBlogParser: DeepLinkIntBlogParser,
    private val deepLinkIntNewsParser: DeepLinkIntNewsParser,
    private val deepLinkUaByNewsParser: DeepLinkUaByNewsParser,
    private val deepLinkMatchCenterParser: DeepLinkMatchCenterParser,
    private val deepLinkUaByPostParser: DeepLinkUaByPostParser,
    private val deepLinkUaByUserBlogParser: DeepLinkUaByUserBlogParser,
    private val deepLinkSubscriptionsParser: DeepLinkSubscriptionsParser,
    private val deepLinkUaByMatchParser: DeepLinkUaByMatchParser,
    private val deepLinkIntMatchParser: DeepLinkIntMatchParser,
    private val deepLinkMainScreenParser: DeepLinkMainScreenParser,
) : DeepLinkHandler {

    companion object;

    /**
     * True only for the subscription paths; a link that resolve would map to a profile, match or
     * other route still yields false here.
     */
    override fun canHandle(segments: List<String>): Boolean {
        return deepLinkSubscriptionsParser.parseSubscriptionRoute(segments = segments) != null
    }

    override fun resolve(host: String, segments: List<String>): AppLinkRoute? {
        return resolveDeepLink(host, segments).let { route ->
            // These routes fall back to the default route for this app type
            when {
                // On tablets an OptionalIdLink, OptionalTagLink or NotFoundLink is replaced by a
                // new NotFoundLink with no arguments, so its payload is dropped. If ru is a
                // language and football a sport, segments ru/football give NotFoundLink(football)
                // from the main-screen parser, but a tablet gets NotFoundLink(). Other routes and
                // null pass through unchanged.
                appTypeHolder.isTablet() && (route is OptionalIdLink || route is NotFoundLink || route is OptionalTagLink) -> NotFoundLink()
                else -> route
            }
        }
    }

    /**
     * Order decides ambiguous paths: the main-screen parser runs first and returns NotFoundLink
     * for empty segments or for a path ending in a language, so those never reach later parsers.
     * The host test is exact string equality, so any other host, including another subdomain,
     * falls into the UA/BY chain. The whole if-expression is the last Elvis fallback, so a branch
     * runs only when all four shared parsers return null.
     */
    private fun resolveDeepLink(host: String, segments: List<String>): AppLinkRoute? {
        // resolve links shared by all hosts
        return deepLinkMainScreenParser.parseMainScreen(segments = segments)
            ?: deepLinkProfileParser.parseProfileRoute(segments = segments)
            ?: deepLinkSubscriptionsParser.parseSubscriptionRoute(segments = segments)
            ?: deepLinkMatchCenterParser.parseMatchRoute(segments = segments)
            ?: if (host == "sportsportal.example") {
                // resolve international links
                deepLinkIntTagParser.parse(segments)
                    ?: deepLinkIntBlogParser.parse(segments)
                    ?: deepLinkIntNewsParser.parse(segments)
                    ?: deepLinkIntMatchParser.parse(segments)
            } else {
                // resolve UA/BY links
                deepLinkUaByMatchParser.parse(segments)
                    ?: deepLinkUaByBlogsParser.parse(segments)
                    ?: deepLinkUaByPostParser.parse(segments)
                    ?: deepLinkUaByUserBlogParser.parse(segments)
                    ?: deepLinkMatchCenterParser.parseMatchRoute(segments = segments)
                    ?: deepLinkUaByTagParser.parse(segments)
                    ?: deepLinkUaByNewsParser.parse(segments)
            }
    }
}
