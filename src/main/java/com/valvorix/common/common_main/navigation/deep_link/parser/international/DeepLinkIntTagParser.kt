/*
 * Maps tag paths of three to five segments to tag or club-app routes. parse picks a helper by
 * segment count. Each helper requires segment 1 to be one of the TagSubFolder values and compares
 * segment 2 with appType.hru. When they are equal, the link points at the app's own tag, and
 * resolveTab gives club-app screens. Otherwise resolveSubTab gives generic tag routes keyed by
 * segment 2. Segment 0 is never read.
 */
package com.valvorix.common.common_main.navigation.deep_link.parser.international

import com.valvorix.common.common_main.navigation.app_links.AppLinkRoute
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class DeepLinkIntTagParser(
    private val appType: AppType
) {

    /**
     * These are the accepted values for the second path segment; only their strings are used, via
     * isSubFolder.
     */
    private enum class TagSubFolder(val value: String) {
        PERSON(value = "persons"),
        CLUB(value = "clubs"),
        TOURNAMENT(value = "league"),
        STADIUM(value = "stadium"),
        OTHER(value = "other")
    }

    /**
     * These are the tab names that may follow the tag. Both resolvers match on these strings, and
     * several table-like names share one route.
     */
    private enum class IntTagTabs(val value: String) {
        NEWS(value = "news"),
        CAREER(value = "career"),
        STATISTICS(value = "statistics"),
        POSTS(value = "blogs"),
        TABLE(value = "table"),
        DRAW(value = "draw"),
        BRACKET(value = "bracket"),
        PLAYOFF(value = "playoff"),
        CALENDAR(value = "fixtures"),
        LINE_UP(value = "squad"),
        TRANSFERS(value = "transfers")
    }

    /**
     * A null value matches no entry, so the function returns false.
     */
    private fun isSubFolder(value: String?) = TagSubFolder.entries.any { it.value == value }

    // tabs of the app's own tag, opened as club-app screens
    private fun resolveTab(tab: String, tabId: String? = null) = when (tab) {
        // Only the squad tab passes tabId on. Career has no entry here, so for the app's own tag
        // it resolves to null.
        IntTagTabs.NEWS.value -> AppLinkRoute.ClubAppNewsFeed
        IntTagTabs.POSTS.value -> AppLinkRoute.ClubAppPostsFeed
        IntTagTabs.STATISTICS.value -> AppLinkRoute.ClubAppTeamTabLink(ClubAppTeamTabType.STATISTICS)
        IntTagTabs.TABLE.value -> AppLinkRoute.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.DRAW.value -> AppLinkRoute.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.BRACKET.value -> AppLinkRoute.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.PLAYOFF.value -> AppLinkRoute.ClubMatchesLink(ClubMatchesMode.TABLE)
        IntTagTabs.CALENDAR.value -> AppLinkRoute.ClubMatchesLink(ClubMatchesMode.CALENDAR)
        IntTagTabs.LINE_UP.value -> AppLinkRoute.ClubAppTeamTabLink(ClubAppTeamTabType.LINE_UP, tabId)
        IntTagTabs.TRANSFERS.value -> AppLinkRoute.ClubAppTeamTabLink(ClubAppTeamTabType.TRANSFERS)
        else -> null
    }

    private fun parseThreeSegments(segments: List<String>) = when {
        // For example, [x, clubs, h] gives ClubAppNewsFeed when appType.hru is h, and TagMainLink
        // h otherwise.
        isSubFolder(segments[1]) -> when (appType.hru) {
            segments.last() -> AppLinkRoute.ClubAppNewsFeed
            else -> {
                AppLinkRoute.TagMainLink(tagHru = segments.last())
            }
        }

        else -> {
            null
        }
    }

    private fun parseFourSegments(segments: List<String>) = when {
        // The last segment is the tab, with no sub id, and an unknown tab name yields null.
        isSubFolder(segments[1]) -> segments[2].let { secondSegment ->
            when (appType.hru) {
                secondSegment -> resolveTab(tab = segments.last())
                else -> resolveSubTab(tab = segments.last(), tagId = secondSegment)
            }
        }

        else -> {
            null
        }
    }

    private fun parseFiveSegments(segments: List<String>) = when {
        // Segment 3 is the tab and segment 4 is a sub id that only the squad tab keeps. For [x,
        // clubs, h, squad, 42], with h not the app's tag, this gives TagHruWithIdLink h, 42.
        isSubFolder(segments[1]) -> segments[2].let { secondSegment ->
            when (appType.hru) {
                secondSegment -> resolveTab(tab = segments[3], tabId = segments[4])
                else -> resolveSubTab(tab = segments[3], tagId = secondSegment, tagSubId = segments[4])
            }
        }

        else -> {
            null
        }
    }

    /**
     * These routes serve a tag other than the app's own. Draw, bracket and playoff all open the
     * same table route as table.
     */
    private fun resolveSubTab(tab: String, tagId: String, tagSubId: String? = null) = when (tab) {
        IntTagTabs.NEWS.value -> AppLinkRoute.TagNewsLink(tagHru = tagId)
        IntTagTabs.POSTS.value -> AppLinkRoute.TagPostsLink(tagHru = tagId)
        IntTagTabs.CAREER.value -> AppLinkRoute.TagInfoLink(tagHru = tagId)
        IntTagTabs.STATISTICS.value -> AppLinkRoute.TagStatisticsLink(tagHru = tagId)
        IntTagTabs.TABLE.value -> AppLinkRoute.TagTableLink(tagHru = tagId)
        IntTagTabs.DRAW.value -> AppLinkRoute.TagTableLink(tagHru = tagId)
        IntTagTabs.BRACKET.value -> AppLinkRoute.TagTableLink(tagHru = tagId)
        IntTagTabs.PLAYOFF.value -> AppLinkRoute.TagTableLink(tagHru = tagId)
        IntTagTabs.CALENDAR.value -> AppLinkRoute.TagMatchesLink(tagHru = tagId)
        IntTagTabs.LINE_UP.value -> AppLinkRoute.TagHruWithIdLink(tagHru = tagId, tagId = tagSubId)
        IntTagTabs.TRANSFERS.value -> AppLinkRoute.TagTransfersLink(tagHru = tagId)
        else -> null
    }

    /**
     * Any other segment count, empty input included, returns null, so the index lookups in the
     * helpers stay in range.
     */
    fun parse(segments: List<String>) = when (segments.size) {
        3 -> parseThreeSegments(segments)
        4 -> parseFourSegments(segments)
        5 -> parseFiveSegments(segments)
        else -> null
    }
}
