/*
 * Forwards main-feed user actions to a single AnalyticsTracker. Most methods wrap their one
 * argument, or nothing, into an event object and send it through trackEvent. trackCategorySelected
 * instead builds a screen object chosen by tag category and sends it through trackScreen. The
 * class keeps no state besides the tracker, so calls are independent of each other and of their
 * order.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.MainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenStatsRankingStatsWidgetAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.PersonMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RankingStatsWidgetShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamMainAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentMainAnalyticsParam

public class MainFeedAnalyticsImpl(private val analytics: AnalyticsTracker) : MainFeedAnalytics {

    /**
     * Carries only the ad unit id; trackTagClick below sends the same id but as a shown event, so
     * the two differ solely in event type.
     */
    override fun trackScreenView(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId = adUnitId))
    }

    override fun trackTagClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId = adUnitId))
    }

    /**
     * The scope is fixed to "post" on every call, so only the post id varies between reported
     * events.
     */
    override fun trackTagSubscribe(postId: String) {
        analytics.trackEvent(ShowReportDialogEvent(postId = postId, scope = "post"))
    }

    override fun trackTagUnsubscribe(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId = matchId))
    }

    /**
     * Football and non-football variants of person, team and tournament share one screen type
     * each, and every screen nests the tag id in MainAnalyticsParam inside a type-specific param;
     * for example NON_FOOTBALL_TEAM with tag id "t1" becomes
     * TagTeamMainScreenAnalytics(TeamMainAnalyticsParam(MainAnalyticsParam("t1"))).
     */
    override fun trackCategorySelected(tagId: String, tagCategory: TagCategory) {
        when (tagCategory) {
            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON ->
                analytics.trackScreen(
                    TagPersonMainScreenAnalytics(
                        PersonMainAnalyticsParam(
                            MainAnalyticsParam(tagId)
                        )
                    )
                )

            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM ->
                analytics.trackScreen(
                    TagTeamMainScreenAnalytics(
                        TeamMainAnalyticsParam(
                            MainAnalyticsParam(tagId)
                        )
                    )
                )

            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT ->
                analytics.trackScreen(
                    TagTournamentMainScreenAnalytics(
                        TournamentMainAnalyticsParam(
                            MainAnalyticsParam(tagId)
                        )
                    )
                )

            // Any category other than the seven named in this when reaches the else branch below
            // and tracks nothing.
            TagCategory.CUSTOM ->
                analytics.trackScreen(
                    TagCustomMainScreenAnalytics(
                        CustomMainAnalyticsParam(
                            MainAnalyticsParam(tagId)
                        )
                    )
                )

            else -> Unit
        }
    }

    override fun trackSearch(playerId: String) {
        analytics.trackEvent(OpenPlayerRankingStatsWidgetAnalyticsEvent(playerId = playerId))
    }

    /**
     * Takes no arguments and builds its event without parameters, so repeated calls report
     * identical events; trackRefresh below behaves the same way with its own event type.
     */
    override fun trackBack() {
        analytics.trackEvent(OpenStatsRankingStatsWidgetAnalyticsEvent())
    }

    override fun trackRefresh() {
        analytics.trackEvent(RankingStatsWidgetShownAnalyticsEvent())
    }
}
