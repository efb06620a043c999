/*
 * Turns match-center paths into TimestampLink routes after stripping an optional leading language
 * and then an optional sport. It covers three forms: the plain list, the live view, and a
 * YYYY-MM-DD date that is converted to milliseconds.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TimestampLink
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkMatchCenterParser {

    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.languages }
    private val sports by lazy(LazyThreadSafetyMode.NONE) { Sports.sportIds }

    private companion object {
        private val DATE_PATTERN = Regex("""^\d{4}-\d{2}-\d{2}$""")
    }

    private fun isDate(string: String): Boolean = DATE_PATTERN.matches(string)

    // Handles [language/][sport/]match/, [language/][sport/]match/live/
    // and [language/][sport/]match/YYYY-MM-DD/
    fun parseMatchRoute(segments: List<String>): AppLinkRoute? {
        // Any segment equal to match passes this guard, which also keeps seg non-empty, so first()
        // below cannot throw.
        if ("match" !in segments) return null

        val seg = LinkedList(segments)

        if (seg.first() in languages) seg.removeFirst() // eg: ru
        if (seg.first() in sports) seg.removeFirst() // eg: football

        val third = seg.lastOrNull().orEmpty() // eg: match, live or YYYY-MM-DD

        // After stripping, match must be the last or second-to-last segment. If ru is a language,
        // ru/match/live leaves match and live and gives TimestampLink(flag = true), while
        // match/x/live gives null.
        return when {
            third == "match" -> TimestampLink()
            seg.getOrNull(seg.lastIndex - 1) == "match" && third == "live" -> TimestampLink(flag = true)
            seg.getOrNull(seg.lastIndex - 1) == "match" && isDate(third) -> TimestampLink(timestamp = DateTimeUIUtils.parseToMillis(third))
            else -> null
        }
    }
}
