package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The calendar opened from a tag header.
 */
class OpenCalendarAnalyticsEvent(championId: String) : AnalyticsEvent(
    category = "champion",
    action = "click",
    label = "to_calendar",
    value = championId,
)
