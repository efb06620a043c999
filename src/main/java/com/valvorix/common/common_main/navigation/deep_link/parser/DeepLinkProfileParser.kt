/*
 * Matches only paths of exactly three segments with profile in the middle and returns a
 * ProfileLink carrying the last segment; the first segment can be anything.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.ProfileLink

class DeepLinkProfileParser {

    fun parseProfileRoute(segments: List<String>): AppLinkRoute? {
        // <section>/profile/<id>/
        if (segments.size == 3 && segments[1] == "profile") {
            return ProfileLink(segments.last())
        }
        return null
    }

    private companion object
}
