/*
 * Turns a three-segment blog path into a post route, or null for any other shape.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute

class DeepLinkIntBlogParser {

    private companion object

    fun parse(segments: List<String>): AppLinkRoute? {
        // The first segment is never checked, so [x, blogs, abc] gives PostLink with postId abc.
        if (segments.size != 3 || segments[1] != "blogs") return null

        return AppLinkRoute.PostLink(
            postId = segments.last()
        )
    }
}
