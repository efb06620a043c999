/*
 * Sends tag-matches analytics through AnalyticsTracker: ad shown and ad click events keyed by ad
 * unit id, and a calendar screen view whose class depends on the tag's category. Only football
 * team and tournament tags produce a screen view; any other category sends nothing.
 */
package com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.CalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamCalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentCalendarAnalyticsParam

internal class TagMatchesAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : TagMatchesAnalyticsReporter {

    /**
     * Records a programmatic ad-shown event, not a screen view, for the given ad unit.
     */
    override fun reportScreenView(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun reportClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun reportTagEvent(tagId: String, tagCategory: TagCategory) {
        // Both branches nest tagId in CalendarAnalyticsParam inside a team- or tournament-specific
        // param, so the screen class is the only difference between them.
        val event: AnalyticsScreen? = when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> {
                TagTeamCalendarScreenAnalytics(
                    TeamCalendarAnalyticsParam(
                        CalendarAnalyticsParam(tagId),
                    ),
                )
            }

            TagCategory.FOOTBALL_TOURNAMENT -> {
                TagTournamentCalendarScreenAnalytics(
                    TournamentCalendarAnalyticsParam(
                        CalendarAnalyticsParam(tagId),
                    ),
                )
            }

            else -> {
                null
            }
        }
        // The event is null for unsupported categories, so trackScreen is called at most once per
        // report and skipped otherwise.
        event?.let { analytics.trackScreen(it) }
    }
}
