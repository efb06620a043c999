package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The champion opened from a tag header.
 */
class OpenChampionAnalyticsEvent(championId: String) : AnalyticsEvent(
    category = "champion",
    action = "click",
    label = "to_champion",
    value = championId,
)
