package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The sports selector was opened.
 */
class OpensSportsSelectorAnalyticsEvent : AnalyticsEvent(
    category = "sports_selector",
    action = "open",
)
