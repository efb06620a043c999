/*
 * Turns match center user actions into AnalyticsTracker calls: opening the calendar and refreshing
 * are sent as screen views, and a date choice is sent as a ScheduleSelectEvent.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterAllScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterLiveScreenAnalytics
import com.valvorix.features.matches.feature_match_center.domain.models.analytics.ScheduleSelectEvent

class MatchCenterAnalyticsInteractorImpl(private val analytics: AnalyticsTracker) : AllMatchesAnalytics {

    override fun trackCalendarOpened() {
        analytics.trackScreen(MatchCenterAllScreenAnalytics())
    }

    /**
     * isCustomDate picks the source label: true gives "calendar_date", false gives "button_date".
     */
    override fun trackFilter(date: String, isCustomDate: Boolean) {
        analytics.trackEvent(ScheduleSelectEvent(date, if (isCustomDate) "calendar_date" else "button_date"))
    }

    /**
     * A refresh is reported as a live-screen view, not as an event.
     */
    override fun trackRefresh() {
        analytics.trackScreen(MatchCenterLiveScreenAnalytics())
    }
}
