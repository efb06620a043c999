package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A sport picked in the sports selector.
 */
class SelectSportsInSelectorAnalyticsEvent(sportId: String) : AnalyticsEvent(
    category = "sports_selector",
    action = "select",
    value = sportId,
)
