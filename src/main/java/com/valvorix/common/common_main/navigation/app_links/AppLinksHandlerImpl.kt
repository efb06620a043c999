/*
 * Turns an incoming intent or URL string into an AppLinkRoute through GeneralAppLinkParser, then
 * into calls on NavigationApi. Routing has two modes. On a clean launch, start chains build the
 * screen stack from scratch. Otherwise single screens are opened on top of the running app. For
 * routes aimed at the main tabs, a live main screen gets an AppLinksItem event through a callback,
 * and if it is not live the main screen chain is opened instead. The app type group (CLUB or not)
 * changes some targets, and the two public entry points report whether any route was found.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.app_links.AppLinksItem
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.extensions.toSportModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

/**
 * Holds no mutable state. dynamicLinksHost is only used as a URL prefix to pick the dynamic link
 * path, and appTypeHolder is queried on every relevant route, so a group change is seen at once.
 */
internal class AppLinksHandlerImpl(
    private val appLinkParser: GeneralAppLinkParser,
    private val appNavigator: NavigationApi,
    private val dynamicLinksHost: String,
    private val appTypeHolder: AppTypeHolder
) : AppLinkHandler {

    /**
     * Maps the eight main-tab routes onto showMainScreenChain. The arguments are a BottomTabs id,
     * a flag, a timestamp, an id or tag and one extra value. The extra value is a ClubFeedTabs
     * value, a club matches mode or the route itself. Both callers only pass those eight route
     * kinds.
     */
    private fun showMainScreenFromDeepLink(link: AppLinkRoute) {
        with(appNavigator) {
            when (link) {
                is AppLinkRoute.NotFoundLink -> {
                    showMainScreenChain(BottomTabs.MAIN.id, false, null, link.id, null)

                }
                is AppLinkRoute.TimestampLink -> {
                    showMainScreenChain(BottomTabs.MATCHES.id, link.flag, link.timestamp, null, null)
                }
                is AppLinkRoute.OptionalIdLink -> {
                    // In a CLUB app, news opens the MAIN tab on its NEWS feed and link.id is
                    // dropped. Other app groups open the NEWS tab with the id.
                    if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                        showMainScreenChain(BottomTabs.MAIN.id, false, null, null, ClubFeedTabs.NEWS)
                    } else {
                        showMainScreenChain(BottomTabs.NEWS.id, false, null, link.id, null)
                    }
                }
                is AppLinkRoute.OptionalTagLink -> {
                    // Same split as above for posts: CLUB apps go to the MAIN tab's POSTS feed,
                    // while others pass tagHru to the POSTS tab.
                    if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                        showMainScreenChain(BottomTabs.MAIN.id, false, null, null, ClubFeedTabs.POSTS)
                    } else {
                        showMainScreenChain(BottomTabs.POSTS.id, false, null, link.tagHru, null)
                    }
                }
                is AppLinkRoute.ClubMatchesLink -> {
                    showMainScreenChain(BottomTabs.MATCHES.id, false, null, null, link.clubMatchesMode)
                }
                is AppLinkRoute.ClubAppTeamTabLink -> {
                    // The whole route object is handed over as the last argument, so the team tab
                    // reads its type and argument from it.
                    showMainScreenChain(BottomTabs.TEAM.id, false, null, null, link)
                }
                AppLinkRoute.ClubAppNewsFeed -> {
                    showMainScreenChain(BottomTabs.MAIN.id, false, null, null, ClubFeedTabs.NEWS)
                }
                AppLinkRoute.ClubAppPostsFeed -> {
                    showMainScreenChain(BottomTabs.MAIN.id, false, null, null, ClubFeedTabs.POSTS)
                }
                else -> {
                    throw RuntimeException("Unknown main screen type in showMainScreenFromDeepLinkClearLaunch")
                }
            }
        }
    }

    /**
     * Builds an AppLinksItem for a main-tab route only when the main screen is live, so that
     * screen can switch tabs itself. When it is not live, the route falls through to
     * showMainScreenFromDeepLink and yields null, so the listener is not called. Any other route
     * kind yields null and does nothing.
     */
    private fun deliverScreenEvent(
        link: AppLinkRoute,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit
    ) {
        val event = when {
            link is AppLinkRoute.NotFoundLink && currentScreenMainAndAppLive -> {
                // The id is converted with toSportModel, and a null id stays null through the safe
                // call.
                SportsFeedAppLink(link.id?.toSportModel())
            }
            link is AppLinkRoute.OptionalIdLink && currentScreenMainAndAppLive -> {
                NewsFeedAppLink(link.id?.toSportModel())
            }
            link is AppLinkRoute.OptionalTagLink && currentScreenMainAndAppLive -> {
                PostsFeedAppLink(link.tagHru?.toSportModel())
            }
            link is AppLinkRoute.TimestampLink && currentScreenMainAndAppLive -> {
                MatchAppLink(link.flag, link.timestamp)
            }
            link is AppLinkRoute.ClubMatchesLink && currentScreenMainAndAppLive -> {
                ClubMatchesAppLink(link.clubMatchesMode)
            }
            link is AppLinkRoute.ClubAppTeamTabLink && currentScreenMainAndAppLive -> {
                ClubAppTeamAppLink(link.clubAppTeamTabType, link.tabArgument)
            }
            link == AppLinkRoute.ClubAppNewsFeed && currentScreenMainAndAppLive -> {
                ClubNewsFeedAppLink()
            }
            link == AppLinkRoute.ClubAppPostsFeed && currentScreenMainAndAppLive -> {
                ClubPostsFeedAppLink()
            }
            //open AppScreen if it can be handled from outer app screen (start app case)
            link is AppLinkRoute.NotFoundLink ||
                    link is AppLinkRoute.OptionalIdLink ||
                    link is AppLinkRoute.OptionalTagLink ||
                    link is AppLinkRoute.TimestampLink ||
                    link is AppLinkRoute.ClubMatchesLink ||
                    link == AppLinkRoute.ClubAppNewsFeed ||
                    link == AppLinkRoute.ClubAppPostsFeed ||
                    link is AppLinkRoute.ClubAppTeamTabLink -> {
                // Navigation replaces the event here, and returning null keeps the listener below
                // from being called.
                showMainScreenFromDeepLink(link)
                null
            }
            else -> null
        }
        // The listener runs at most once, and only for a non-null event.
        event?.let(openMainTabsListenerWhenAppLive)
    }

    /**
     * Chooses the start chain path on a clean launch and the single screen path otherwise. Both
     * public handlers go through here.
     */
    private fun routeScreen(
        link: AppLinkRoute,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit
    ) {
        return if (cleanLaunch) openScreenClearLaunch(link)
        else openScreen(link, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive)
    }

    /**
     * Clean launch routing. Content routes use the show…StartChain calls, while main-tab routes go
     * to showMainScreenFromDeepLink. Route kinds without a branch fall out of the when statement
     * with no navigation.
     */
    private fun openScreenClearLaunch(link: AppLinkRoute) {
        with(appNavigator) {
            when {
                link is AppLinkRoute.NotFoundLink ||
                link is AppLinkRoute.OptionalIdLink ||
                link is AppLinkRoute.OptionalTagLink ||
                link is AppLinkRoute.ClubMatchesLink ||
                link == AppLinkRoute.ClubAppNewsFeed ||
                link == AppLinkRoute.ClubAppPostsFeed
                        || link is AppLinkRoute.ClubAppTeamTabLink -> {
                    //open AppScreen if it can be handled from outer app screen (start app case)
                    showMainScreenFromDeepLink(link)
                }
                // For a timestamp route, CLUB apps open the match center with the timestamp. Other
                // groups open the MATCHES tab through the main screen chain.
                link is AppLinkRoute.TimestampLink -> if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                    showMatchCenter(link.timestamp)
                } else {
                    //open AppScreen if it can be handled from outer app screen (start app case)
                    showMainScreenFromDeepLink(link)
                }
                // The player profile screen is requested first and showHomeScreen second. This is
                // the only branch that makes two navigation calls.
                link is AppLinkRoute.UrlLink -> {
                    showPlayerProfileScreen(link.url)
                    showHomeScreen()
                }
                link is AppLinkRoute.NewsLink -> {
                    showNewsStartChain(link.newsId, link.slug)
                }
                link is AppLinkRoute.PostLink -> {
                    showPostStartChain(link.postId, link.commentId)
                }
                link is AppLinkRoute.MatchLink -> {
                    // Here the route's own tab is passed through to the match start chain.
                    showMatchStartChain(link.matchIdOrHru, link.tab)
                }
                link is AppLinkRoute.ProfileLink -> {
                    showPlayerScreen(link.profileId)
                }
                link is AppLinkRoute.BlogLink -> {
                    showAuthorScreen(link.blogId)
                }
                link is AppLinkRoute.TagMainLink -> {
                    // Every tag route wraps tagHru in a TagIdModel of type HRU. It then names the
                    // target tab as a string, for example "NEWS", or null for the default tab.
                    // Only TagHruWithIdLink also passes tagId, with "SQUAD".
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), null, null)
                }
                link is AppLinkRoute.TagNewsLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "NEWS", null)
                }
                link is AppLinkRoute.TagPostsLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "POSTS", null)
                }
                link is AppLinkRoute.TagHruWithIdLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "SQUAD", link.tagId)
                }
                link is AppLinkRoute.TagStatisticsLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "STATISTICS", null)
                }
                link is AppLinkRoute.TagTableLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "TABLE", null)
                }
                link is AppLinkRoute.TagMatchesLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "CALENDAR", null)
                }
                link is AppLinkRoute.TagInfoLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "CAREER", null)
                }
                link is AppLinkRoute.TagTransfersLink -> {
                    showTagStartChain(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "TRANSFERS", null)
                }
                // The subscription route opens the rules screen on a clean launch.
                link == AppLinkRoute.SubscriptionDeepLink -> {
                    showRulesScreen()
                }
            }
        }
    }

    /**
     * Routing while the app is already running. Content screens open directly rather than through
     * start chains, and main-tab routes go through deliverScreenEvent.
     */
    private fun openScreen(
        link: AppLinkRoute,
        currentScreenMainAndAppLive: Boolean,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit
    ) {
        with(appNavigator) {
            when {
                link is AppLinkRoute.NotFoundLink ||
                        link is AppLinkRoute.OptionalIdLink ||
                        link is AppLinkRoute.OptionalTagLink ||
                        link is AppLinkRoute.ClubMatchesLink ||
                        link == AppLinkRoute.ClubAppNewsFeed ||
                        link == AppLinkRoute.ClubAppPostsFeed
                        || link is AppLinkRoute.ClubAppTeamTabLink -> {
                    deliverScreenEvent(link, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive)
                }
                // CLUB apps still open the match center directly. Other groups let
                // deliverScreenEvent pick between an event and navigation.
                link is AppLinkRoute.TimestampLink -> if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                    showMatchCenter(link.timestamp)
                } else {
                    deliverScreenEvent(link, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive)
                }
                link is AppLinkRoute.UrlLink -> {
                    showPlayerProfileScreen(link.url)
                }
                link is AppLinkRoute.NewsLink -> {
                    showNewsContentScreen(link.newsId, link.slug)
                }
                link is AppLinkRoute.PostLink -> {
                    showPostContentScreen(link.postId, link.commentId)
                }
                link is AppLinkRoute.MatchLink -> {
                    // This path always opens the match on MatchTab.MAIN, whatever tab the route
                    // carries.
                    showMatchStartChain(link.matchIdOrHru, MatchTab.MAIN)
                }
                link is AppLinkRoute.ProfileLink -> {
                    showCompetitionScreen(link.profileId)
                }
                link is AppLinkRoute.BlogLink -> {
                    // Only the blog id is known from a link, so the other six arguments are null.
                    showBlogScreen(link.blogId, null, null, null, null, null, null)
                }
                link is AppLinkRoute.TagMainLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), null)
                }
                link is AppLinkRoute.TagNewsLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "NEWS")
                }
                link is AppLinkRoute.TagPostsLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "POSTS")
                }
                link is AppLinkRoute.TagHruWithIdLink -> {
                    // The squad route with an id uses showTagFeedScreen instead of showTagScreen,
                    // since only it carries tagId.
                    showTagFeedScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "SQUAD", link.tagId)
                }
                link is AppLinkRoute.TagStatisticsLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "STATISTICS")
                }
                link is AppLinkRoute.TagTableLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "TABLE")
                }
                link is AppLinkRoute.TagMatchesLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "CALENDAR")
                }
                link is AppLinkRoute.TagInfoLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "CAREER")
                }
                link is AppLinkRoute.TagTransfersLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "TRANSFERS")
                }
                link is AppLinkRoute.TagPostsLink -> {
                    showTagScreen(TagIdModel(link.tagHru, TagIdModel.Type.HRU), "POSTS")
                }
                // In a running app the subscription route calls showBackScreen rather than opening
                // the rules screen.
                link == AppLinkRoute.SubscriptionDeepLink -> {
                    showBackScreen()
                }
            }
        }
    }

    /**
     * Entry point for intents. URLs that start with dynamicLinksHost go to the parser's dynamic
     * link handling, and every other intent is resolved synchronously.
     */
    override fun handleIntent(
        intent: Intent?,
        clearLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit,
        dynamicLinksCallback: (String?, Bundle) -> Unit
    ): Boolean {
        // A null intent, or one without data, gives an empty string rather than null.
        val intentUrl = intent?.data?.toString().orEmpty()
        var isHandled = true
        if (intentUrl.startsWith(dynamicLinksHost)) {
            // Routing happens inside the lambda, whenever the parser invokes it with a resolved
            // route. dynamicLinksCallback and the activity are handed to the parser as they are.
            appLinkParser.parseDynamicLink(
                intent = intent,
                activity = activity,
                dynamicLinksCallback = dynamicLinksCallback
            ) { link ->
                routeScreen(link, clearLaunch, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive)
            }
        } else {
            // In this branch the result is false only when resolve returns null. A NotFoundLink is
            // still routed, opening the MAIN tab.
            val appLink = appLinkParser.resolve(intent)
            if (appLink != null) {
                routeScreen(appLink, clearLaunch, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive)
            } else {
                isHandled = false
            }
        }
        // The dynamic link branch always reports true, whether or not the parser ever calls back
        // with a route.
        return isHandled
    }

    /**
     * Entry point for a raw URL string. The URL is wrapped in an empty Intent so the same resolve
     * logic is reused. There is no dynamic link check, and the activity and dynamicLinksCallback
     * are not used.
     */
    override fun handleLink(
        url: String,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        openMainTabsListenerWhenAppLive: (AppLinksItem) -> Unit,
        dynamicLinksCallback: (String?, Bundle) -> Unit
    ): Boolean {
        val newIntent = Intent()
        newIntent.data = Uri.parse(url)
        var link = appLinkParser.resolve(newIntent)
        // A NotFoundLink counts as unhandled here, unlike in handleIntent. An unrecognised URL
        // therefore returns false instead of opening the MAIN tab.
        if (link is AppLinkRoute.NotFoundLink) link = null
        var isHandled = true
        if (link != null) {
            routeScreen(link, cleanLaunch, currentScreenMainAndAppLive, openMainTabsListenerWhenAppLive)
        } else {
            isHandled = false
        }
        return isHandled
    }
}
