/*
 * Maps posts-feed UI callbacks onto analytics calls. One method picks the screen descriptor to
 * report when the feed is shown, and each of the others forwards a single event built from its
 * argument. The screen choice follows a fixed priority: a filter beats a tag, a tag beats a
 * non-default sport, and otherwise a plain feed screen is reported. The class keeps no state
 * beyond the injected tracker, so its methods can be called in any order.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomPostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsTypeScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonPostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedEditorialAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedNewAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsFeedPopularAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.PostsTypeAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamPostsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentPostsAnalyticsParam

internal class FeedPostsAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : PostsFeedAnalytics {
    /**
     * Always returns a screen. A filter other than NEW, POPULAR or EDITORIAL leaves the inner
     * param null, so the type screen is still reported but without filter detail. For example, a
     * null sport with NEW gives PostsFeedNewAnalyticsParam("main").
     */
    private fun createFeedTypeScreen(
        sport: Sport?,
        filter: PostsFeedFilter,
    ): AnalyticsScreen {
        val analyticsParam =
            when (filter) {
                PostsFeedFilter.NEW -> PostsFeedNewAnalyticsParam(sport.getSportIdOrMain())
                PostsFeedFilter.POPULAR -> PostsFeedPopularAnalyticsParam(sport.getSportIdOrMain())
                PostsFeedFilter.EDITORIAL -> PostsFeedEditorialAnalyticsParam(sport.getSportIdOrMain())
                else -> null
            }
        return FeedPostsTypeScreenAnalytics(PostsTypeAnalyticsParam(analyticsParam))
    }

    /**
     * A missing sport and a default sport both collapse to MAIN_ID, so they report the same id.
     * Any other sport reports its id as is, even if that id is empty.
     */
    private fun Sport?.getSportIdOrMain(): String =
        if (this == null || this.isDefault) {
            MAIN_ID
        } else {
            this.id
        }

    /**
     * Football and non-football variants of the same kind share one screen. Any other category,
     * including the ALL fallback that postsFeedScreenShown passes for a null category, yields
     * null, and then nothing is tracked.
     */
    private fun createTagScreen(
        tag: String,
        category: TagCategory,
    ): AnalyticsScreen? =
        when (category) {
            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> TagPersonPostsScreenAnalytics(PersonPostsAnalyticsParam(PostsAnalyticsParam(tag)))
            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> TagTeamPostsScreenAnalytics(TeamPostsAnalyticsParam(PostsAnalyticsParam(tag)))
            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> TagTournamentPostsScreenAnalytics(TournamentPostsAnalyticsParam(PostsAnalyticsParam(tag)))
            TagCategory.CUSTOM -> TagCustomPostsScreenAnalytics(CustomPostsAnalyticsParam(PostsAnalyticsParam(tag)))
            else -> null
        }

    /**
     * Sends an ad-click event keyed by the given ad unit id.
     */
    override fun postsFeedTagClicked(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    /**
     * Sends an ad-shown event keyed by the given ad unit id.
     */
    override fun postsFeedSportClicked(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    /**
     * Sends a report-dialog event with the post id and the fixed content type "post".
     */
    override fun postsFeedFilterChanged(postId: String) {
        analytics.trackEvent(ShowReportDialogEvent(postId, CONTENT_TYPE))
    }

    /**
     * Sends a sports-selector-opened event, which carries no parameters.
     */
    override fun postsFeedRetryClicked() {
        analytics.trackEvent(OpensSportsSelectorAnalyticsEvent())
    }

    override fun postsFeedScreenShown(
        sport: Sport?,
        tag: String?,
        category: TagCategory?,
        filter: PostsFeedFilter?,
    ) {
        // Only the first matching branch counts. For example, filter POPULAR with tag "x" reports
        // the popular type screen and ignores the tag. An empty tag counts as no tag, and a sport
        // with an empty id falls through to the plain screen.
        val screen =
            when {
                filter != null -> createFeedTypeScreen(sport, filter)
                !tag.isNullOrEmpty() -> createTagScreen(tag, category ?: TagCategory.ALL)
                sport != null && !sport.isDefault && sport.id.isNotEmpty() ->
                    FeedPostsScreenAnalytics(
                        PostsAnalyticsParam(sport.id),
                    )
                else -> FeedPostsScreenAnalytics(PostsAnalyticsParam())
            }
        // The screen can be null only when a tag has an unmapped category; in that case no screen
        // is reported.
        screen?.let { analytics.trackScreen(it) }
    }

    /**
     * Sends a sport-selection event carrying the given sport id.
     */
    override fun postsFeedItemShown(sportId: String) {
        analytics.trackEvent(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    private companion object {
        const val MAIN_ID = "main"
        const val CONTENT_TYPE = "post"
    }
}
