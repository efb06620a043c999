/*
 * Maps tag page paths to routes. It drops an optional language code, then requires a sport id and
 * a known tag folder, and reads the one to three remaining segments as tag id, tab and an optional
 * extra. On a tablet whose appType.hru equals the tag id, parseTabLink picks club-app screens and
 * the bare tag page gives NotFoundLink; otherwise createTabLink builds generic Tag routes. Any
 * other shape, or a tab outside TagTabs, returns null.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.ua_by

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.ClubAppPostsFeed
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.ClubAppTeamTabLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.ClubMatchesLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.NotFoundLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagMatchesLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagInfoLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagMainLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagNewsLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagPostsLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagStatisticsLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagTableLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagTransfersLink
import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute.TagHruWithIdLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_network.wrapper.Languages
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import java.util.LinkedList

class DeepLinkUaByTagParser(private val appTypeHolder: AppTypeHolder) {

    // Optional language prefix, then sport id, tag folder and up to three tag segments
    fun parse(uriSegments: List<String>): AppLinkRoute? {
        if (uriSegments.isEmpty()) return null
        // Copied into a LinkedList so that each removeFirst drops a consumed prefix without
        // changing the caller's list.
        val segments: MutableList<String> = LinkedList(uriSegments)
        // Only the language prefix is optional; the sport id and folder checks below return null
        // when their segment is missing.
        if (segments.first().takeIf { it in languages } != null) segments.removeFirst()
        if (segments.isEmpty()) return null
        if (segments.first() !in sportIds) return null
        segments.removeFirst()
        if (segments.isEmpty()) return null
        if (segments.first() !in TagSubFolder.entries.map { it.value }) return null
        segments.removeFirst()
        if (segments.isEmpty()) return null
        // A single remaining segment is the bare tag id, so .../club/X gives TagMainLink(X).
        if (segments.size == 1) return parseRootSegment(segments.last())
        // With two segments the tab is last, and with three it is second to last. For example,
        // X/team/Y reaches createTabLink with id X, tab "team" and extra Y, and gives
        // TagHruWithIdLink(tagHru = X, tagId = Y).
        if (segments.size == 2 && segments.last() in TagTabs.entries.map { it.value }) return parseTwoSegments(
            segments
        )
        if (segments.size == 3 && segments[segments.lastIndex - 1] in TagTabs.entries.map { it.value }) return parseThreeSegments(
            segments
        )
        return null
    }

    private fun parseRootSegment(segment: String): AppLinkRoute? {
        // When isTablet is true and hru matches the segment, the tag is the app's own, and its
        // main page maps to NotFoundLink.
        return if (appTypeHolder.isTablet && appTypeHolder.appType.hru == segment) NotFoundLink()
        else TagMainLink(segment)
    }

    private fun parseTwoSegments(segments: List<String>): AppLinkRoute? = parseSegmentTriple(
        id = segments[segments.lastIndex - 1],
        tab = segments.last()
    )

    private fun parseThreeSegments(segments: List<String>): AppLinkRoute? = parseSegmentTriple(
        id = segments[segments.lastIndex - 2],
        tab = segments[segments.lastIndex - 1],
        extra = segments.last()
    )

    /**
     * extra stays null in the two-segment form and is only passed on by the line-up branches.
     */
    private fun parseSegmentTriple(id: String, tab: String, extra: String? = null): AppLinkRoute? {
        return if (appTypeHolder.isTablet && appTypeHolder.appType.hru == id) parseTabLink(
            tab = tab,
            id = id,
            extra = extra
        )
        else createTabLink(tab, id, extra)
    }

    /**
     * CAREER has no branch here, so a career tab on the app's own tag yields null.
     */
    private fun parseTabLink(tab: String, id: String, extra: String?): AppLinkRoute? = when (tab) {
        TagTabs.NEWS.value -> NotFoundLink()
        TagTabs.POSTS.value -> ClubAppPostsFeed
        TagTabs.STATISTICS.value -> ClubAppTeamTabLink(
            ClubAppTeamTabType.STATISTICS
        )

        // The table, draw, bracket and playoff tabs all open the same TABLE mode.
        TagTabs.TABLE.value -> ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.DRAW.value -> ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.BRACKET.value -> ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.PLAYOFF.value -> ClubMatchesLink(ClubMatchesMode.TABLE)
        TagTabs.CALENDAR.value -> ClubMatchesLink(ClubMatchesMode.CALENDAR)
        TagTabs.LINE_UP.value -> ClubAppTeamTabLink(ClubAppTeamTabType.LINE_UP, extra)
        TagTabs.TRANSFERS.value -> ClubAppTeamTabLink(ClubAppTeamTabType.TRANSFERS)
        else -> null
    }

    /**
     * Builds routes keyed by the tag id. The four table-like tabs all give TagTableLink, and the
     * "team" tab carries extra as tagId.
     */
    private fun createTabLink(tab: String, id: String, extra: String?): AppLinkRoute? = when (tab) {
        TagTabs.NEWS.value -> TagNewsLink(id)
        TagTabs.POSTS.value -> TagPostsLink(id)
        TagTabs.CAREER.value -> TagInfoLink(id)
        TagTabs.STATISTICS.value -> TagStatisticsLink(id)
        TagTabs.TABLE.value -> TagTableLink(id)
        TagTabs.DRAW.value -> TagTableLink(id)
        TagTabs.BRACKET.value -> TagTableLink(id)
        TagTabs.PLAYOFF.value -> TagTableLink(id)
        TagTabs.CALENDAR.value -> TagMatchesLink(id)
        TagTabs.LINE_UP.value -> TagHruWithIdLink(tagHru = id, tagId = extra)
        TagTabs.TRANSFERS.value -> TagTransfersLink(id)
        else -> null
    }

    /**
     * With NONE, the lazy value has no locking, so concurrent first access may compute it more
     * than once.
     */
    private val languages by lazy(LazyThreadSafetyMode.NONE) { Languages.languages }

    private val sportIds by lazy(LazyThreadSafetyMode.NONE) { Sports.sportIds }

    /**
     * These are the accepted values for the folder segment after the sport id. Only membership is
     * checked, and the chosen folder does not change the route.
     */
    private enum class TagSubFolder(val value: String) {
        PERSON("person"),
        CLUB("club"),
        TEAM("team"),
        TOURNAMENT("tournament"),
        STADIUM("stadium"),
        ORGANIZATION("organization"),
        GAME("game"),
        OTHER("other")
    }

    /**
     * LINE_UP uses "team", the same string as the TEAM folder, and POSTS uses "blogs". The parse
     * method tells them apart by their position in the path.
     */
    private enum class TagTabs(val value: String) {
        NEWS("news"),
        CAREER("career"),
        STATISTICS("stat"),
        POSTS("blogs"),
        TABLE("table"),
        DRAW("draw"),
        BRACKET("bracket"),
        CALENDAR("calendar"),
        PLAYOFF("playoff"),
        LINE_UP("team"),
        TRANSFERS("transfers")
    }
}
