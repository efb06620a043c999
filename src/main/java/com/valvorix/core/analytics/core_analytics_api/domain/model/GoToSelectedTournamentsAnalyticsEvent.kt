package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tap on a tournaments group; the action names the group, for example countries.
 */
class GoToSelectedTournamentsAnalyticsEvent(action: String) : AnalyticsEvent(
    category = "to_tournaments",
    action = action,
)
