/*
 * Turns tag matches tracker calls into AnalyticsTracker events for the club matches screen. The
 * two ad callbacks pass the ad unit id on as a programmatic ad event through trackEvent. Tag calls
 * become a calendar screen view through trackScreen, with the kind of screen chosen by tag
 * category. It keeps no state beyond the tracker it wraps.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamCalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentCalendarAnalyticsParam
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsTracker

class ClubMatchesAnalytics(private val analytics: AnalyticsTracker) :
    TagMatchesAnalyticsTracker {

    override fun logScreenView(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdClickAnalyticsEvent(adUnitId)
        )
    }

    override fun logClick(adUnitId: String) {
        analytics.trackEvent(
            ProgrammaticAdShownAnalyticsEvent(adUnitId)
        )
    }

    /**
     * Example: id "42" with FOOTBALL_TOURNAMENT is tracked as a tournament calendar screen holding
     * CalendarAnalyticsParam("42"), which is wrapped once more in
     * TournamentCalendarAnalyticsParam.
     */
    override fun logTagEvent(tagId: String, tagCategory: TagCategory) {
        // Categories other than team and tournament fall to the empty branch and send nothing.
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> analytics.trackScreen(
                TagTeamCalendarScreenAnalytics(TeamCalendarAnalyticsParam(CalendarAnalyticsParam(tagId)))
            )

            TagCategory.FOOTBALL_TOURNAMENT -> analytics.trackScreen(
                TagTournamentCalendarScreenAnalytics(TournamentCalendarAnalyticsParam(CalendarAnalyticsParam(tagId)))
            )

            else -> {}
        }
    }
}
