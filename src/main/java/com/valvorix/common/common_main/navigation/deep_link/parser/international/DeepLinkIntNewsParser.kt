/*
 * Turns a three-segment path with "news" in the middle into a news route, keyed by the last
 * segment.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute

class DeepLinkIntNewsParser {

    private companion object

    fun parse(segments: List<String>): AppLinkRoute? {
        if (segments.size != 3 || segments[1] != "news") return null

        return AppLinkRoute.NewsLink(
            newsId = segments.last()
        )
    }
}
