package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tap on one tournament.
 */
class GoToTournamentAnalyticsEvent(tournamentId: String) : AnalyticsEvent(
    category = "to_tournament",
    action = "click",
    value = tournamentId,
)
