package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The table opened from a tag header.
 */
class OpenTableAnalyticsEvent(championId: String) : AnalyticsEvent(
    category = "champion",
    action = "click",
    label = "to_table",
    value = championId,
)
