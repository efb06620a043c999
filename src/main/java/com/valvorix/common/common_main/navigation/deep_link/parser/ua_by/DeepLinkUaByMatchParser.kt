/*
 * Parses match paths that must carry a sport id before "match", optionally after a language code,
 * into a match route with an optional tab. parse strips the language and then the sport from a
 * copied list. A path without a leading sport returns null even when "match" follows directly.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import java.util.LinkedList

class DeepLinkUaByMatchParser {

    private companion object

    private fun toMatchTab(value: String) = when (value) {
        "broadcast" -> MatchTab.BROADCAST
        "chat" -> MatchTab.CHAT
        "stat" -> MatchTab.STATISTICS
        "teams" -> MatchTab.SQUAD
        "standings" -> MatchTab.TABLE
        else -> MatchTab.MAIN
    }

    private val languages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Languages.languages
    }

    private val sports: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        Sports.sportIds
    }

    fun parse(segments: List<String>): AppLinkRoute? {
        if (!segments.contains("match")) return null

        val segs = LinkedList(segments)

        // remove language
        if (languages.contains(segs.first())) {
            segs.removeFirst()
        }

        // The language may have been the only segment, so this check must come before the sport is
        // read.
        if (segs.isEmpty()) return null

        // remove sport
        if (sports.contains(segs.first())) {
            segs.removeFirst()
        } else {
            return null
        }

        if (segs.isEmpty()) return null

        // check "match"
        if (segs.first() != "match") return null

        segs.removeFirst()

        if (segs.isEmpty()) return null

        if (segs.size == 1) {
            val id: String = segs.first()

            return AppLinkRoute.MatchLink(matchIdOrHru = id)
        }

        // For example, [lang, sport, match, 7, stat] ends here as MatchLink 7 with STATISTICS.
        // Three or more segments after "match" give null.
        if (segs.size == 2) {
            val id: String = segs.first()

            val tab = toMatchTab(segs.last())

            return AppLinkRoute.MatchLink(matchIdOrHru = id, tab = tab)
        }

        return null
    }
}
