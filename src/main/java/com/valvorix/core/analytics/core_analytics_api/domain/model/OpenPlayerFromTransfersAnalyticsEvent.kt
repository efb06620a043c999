package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A player opened from the transfers list.
 */
class OpenPlayerFromTransfersAnalyticsEvent(playerId: String) : AnalyticsEvent(
    category = "transfers",
    action = "click",
    label = "to_player",
    value = playerId,
)
