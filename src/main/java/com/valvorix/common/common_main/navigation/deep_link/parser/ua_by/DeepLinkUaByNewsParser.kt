/*
 * Parses news paths that may start with a language and then a sport id. After stripping those, a
 * lone "news" segment becomes a news list route carrying the sport id, if any. A single remaining
 * segment after a sport becomes an article route.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkUaByNewsParser {

    private companion object

    /**
     * possibleId is the stripped sport id, or empty when none was found. Only a lone "news"
     * segment matches, so [s, a, news] gives null.
     */
    private fun resolveNews(segments: List<String>, possibleId: String) = when {
        possibleId.isNotEmpty() && segments.size == 1 -> AppLinkRoute.OptionalIdLink(id = possibleId)
        segments.size == 1 -> AppLinkRoute.OptionalIdLink(null)
        else -> null
    }

    private val sportIds: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.sportIds
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.languages
    }

    private fun isLanguage(language: String) = languages.contains(language)

    private fun isSportId(sportId: String) = sportIds.contains(sportId)

    fun parse(segments: List<String>): AppLinkRoute? {
        val segs: MutableList<String> = LinkedList(segments)

        // remove language
        if (segs.isNotEmpty() && isLanguage(segs.first())) {
            segs.removeFirst()
        }

        if (segs.isEmpty()) return null

        // remove sport
        val sport = if (isSportId(segs.first())) {
            // removeFirst returns the removed element, so sport holds the sport id or an empty
            // string.
            segs.removeFirst()
        } else {
            ""
        }

        if (segs.isEmpty()) return null

        if (segs.last() == "news") return resolveNews(segments = segs, possibleId = sport)

        return when {
            // For example, [s, 123], with s a sport id, gives NewsLink 123. Without a sport, the
            // same one-segment path returns null.
            segs.size == 1 && sport.isNotEmpty() -> AppLinkRoute.NewsLink(newsId = segs.last())
            else -> null
        }
    }
}
