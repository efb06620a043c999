/*
 * Turns URL path segments that contain a "blogs" segment into a PostLink for the last segment, or
 * returns null. The segment just before "blogs" sets how many may follow it: exactly one after
 * "betting" or a sport id, exactly two after a language code or when "blogs" opens the path.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.PostLink
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports

class DeepLinkUaByPostParser {

    fun parse(segments: List<String>): AppLinkRoute? {
        val blogsId = segments.indexOfNth { it == "blogs" }
        // A -1 result is treated as "blogs" being absent, and a trailing "blogs" leaves no post id
        // to read.
        if (blogsId == -1 || blogsId == segments.lastIndex) return null
        val previous = segments.getOrNull(blogsId - 1).orEmpty()
        return when {
            // Example: for [S, "blogs", P] with S a sport id, blogsId is 1 and lastIndex is 2, so
            // the gap is 1 and the route is PostLink(P).
            isBettingOrSportId(previous) && (segments.lastIndex - blogsId) == 1 -> PostLink(segments.last())
            (isLanguage(previous) || blogsId == 0) && (segments.lastIndex - blogsId) == 2 -> PostLink(segments.last())
            else -> null
        }
    }

    private fun isBettingOrSportId(value: String): Boolean {
        return value == "betting" || sportIds.contains(value)
    }

    private fun isLanguage(value: String) = languages.contains(value)

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.sportIds }

    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.languages }

    private companion object
}
