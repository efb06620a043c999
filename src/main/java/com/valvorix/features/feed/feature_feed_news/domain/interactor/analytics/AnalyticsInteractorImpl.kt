/*
 * Turns news feed screen events into analytics calls on one AnalyticsTracker. Most methods each
 * send one fixed event type, passing an id through where the event takes one. Screen views go
 * through newsFeedScreenShown, which picks a tag screen, a sport-specific feed screen or a general
 * feed screen. It sends nothing when the tag category has no matching screen.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamNewsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentNewsAnalyticsParam

internal class AnalyticsInteractorImpl(private val analytics: AnalyticsTracker) : NewsFeedAnalytics {
    /**
     * Maps tag categories onto one screen type each, with football and non-football variants
     * sharing a screen; any other category, including ALL, yields null.
     */
    private fun TagCategory.toScreen(tagId: String): AnalyticsScreen? {
        return when (this) {
            TagCategory.FOOTBALL_PERSON,
            TagCategory.NON_FOOTBALL_PERSON,
            -> TagPersonNewsScreenAnalytics(
                PersonNewsAnalyticsParam(NewsAnalyticsParam(tagId)),
            )

            TagCategory.FOOTBALL_TEAM,
            TagCategory.NON_FOOTBALL_TEAM,
            -> TagTeamNewsScreenAnalytics(
                TeamNewsAnalyticsParam(NewsAnalyticsParam(tagId)),
            )

            TagCategory.FOOTBALL_TOURNAMENT,
            TagCategory.NON_FOOTBALL_TOURNAMENT,
            -> TagTournamentNewsScreenAnalytics(
                TournamentNewsAnalyticsParam(NewsAnalyticsParam(tagId)),
            )

            TagCategory.CUSTOM -> TagCustomNewsScreenAnalytics(
                CustomNewsAnalyticsParam(NewsAnalyticsParam(tagId)),
            )

            else -> null
        }
    }

    /**
     * Each call here records a programmatic ad click event keyed by the ad unit id.
     */
    override fun screenOpened(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    /**
     * Records a programmatic ad shown event for the given ad unit id.
     */
    override fun screenClosed(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun newsFeedScreenShown(sport: Sport?, tagId: String?, category: TagCategory?) {
        // A non-empty tag id wins over the sport, and a missing category becomes ALL, so tagId "t"
        // with a null category maps to null and no screen is tracked.
        val screen = if (!tagId.isNullOrEmpty()) {
            (category ?: TagCategory.ALL).toScreen(tagId)
        } else if (sport == null || sport.isDefault || sport.id.isEmpty()) {
            // A null sport, the default sport, or a sport with an empty id all send the feed
            // screen without a sport id.
            FeedNewsScreenAnalytics(NewsAnalyticsParam())
        } else {
            FeedNewsScreenAnalytics(NewsAnalyticsParam(sport.id))
        }
        screen?.let(analytics::trackScreen)
    }

    /**
     * Sends the sports selector opened event, which carries no id.
     */
    override fun postScreenShown() {
        analytics.trackEvent(OpensSportsSelectorAnalyticsEvent())
    }

    override fun tabSelected() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    /**
     * Each refresh records a best posts shown event.
     */
    override fun newsFeedRefreshed() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    /**
     * The blog id goes straight into the go-to-blog event.
     */
    override fun newsClicked(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    /**
     * The given id is passed as the sport selected in the selector event.
     */
    override fun tagClicked(sportId: String) {
        analytics.trackEvent(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    /**
     * The post id is reported as a go-to-best-post event.
     */
    override fun sourceClicked(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }
}
