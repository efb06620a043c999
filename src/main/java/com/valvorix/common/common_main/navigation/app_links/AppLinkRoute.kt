/*
 * Defines every destination a parsed app link can resolve to, as one closed hierarchy, so a `when`
 * over a route can list all cases without an `else` branch. Each variant carries only the
 * identifiers its screen needs, such as a tag hru, an entity id, a tab or a mode. Parameterless
 * destinations are data objects with fixed `toString` names. The other variants are plain classes,
 * so `==` between two of them compares references, not field values.
 */
package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

sealed interface AppLinkRoute {

    /**
     * The parser builds this from the whole intent URI when a link on a known host matches no
     * route.
     */
    class UrlLink(
        val url: String,
    ) : AppLinkRoute

    class TagHruWithIdLink(
        val tagHru: String,
        val tagId: String?,
    ) : AppLinkRoute

    class TagStatisticsLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagInfoLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagTableLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagMatchesLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagPostsLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagNewsLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagMainLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagTransfersLink(
        val tagHru: String,
    ) : AppLinkRoute

    class TagSquadLink(
        val tagHru: String,
    ) : AppLinkRoute

    class ProfileLink(
        val profileId: String,
    ) : AppLinkRoute

    /**
     * Without an explicit tab, the match opens on `MatchTab.MAIN`.
     */
    class MatchLink(
        val matchIdOrHru: String,
        val tab: MatchTab = MatchTab.MAIN,
    ) : AppLinkRoute

    class PostLink(
        val postId: String,
        val commentId: String? = null,
    ) : AppLinkRoute

    class NewsLink(
        val newsId: String,
        val slug: String? = null,
    ) : AppLinkRoute

    class BlogLink(
        val blogId: String,
    ) : AppLinkRoute

    class OptionalIdLink(
        val id: String? = null,
    ) : AppLinkRoute

    class OptionalTagLink(
        val tagHru: String? = null,
    ) : AppLinkRoute

    class ClubAppTeamTabLink(
        val clubAppTeamTabType: ClubAppTeamTabType,
        val tabArgument: String? = null,
    ) : AppLinkRoute

    data object ClubAppNewsFeed : AppLinkRoute {

        override fun toString(): String {
            return "ClubAppNewsFeed"
        }
    }

    class ClubMatchesLink(
        val clubMatchesMode: ClubMatchesMode,
    ) : AppLinkRoute

    data object ClubAppPostsFeed : AppLinkRoute {

        override fun toString(): String {
            return "ClubAppPostsFeed"
        }
    }

    /**
     * The parser returns this before any host filtering, when the deep link handler accepts the
     * path segments and the host matches exactly.
     */
    data object SubscriptionDeepLink : AppLinkRoute {

        override fun toString(): String = "SubscriptionDeepLink"
    }

    /**
     * The dynamic link flow sends this with a null id when the router finds nothing or the
     * Firebase lookup fails.
     */
    class NotFoundLink(
        val id: String? = null,
    ) : AppLinkRoute

    /**
     * With the defaults, this holds `false` and no timestamp.
     */
    class TimestampLink(
        val flag: Boolean = false,
        val timestamp: Long? = null
    ) : AppLinkRoute

}
