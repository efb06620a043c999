package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * News opened from the transfers screen.
 */
class TransfersNewsAnalyticsEvent : AnalyticsEvent(
    category = "transfers",
    action = "click",
    label = "to_news",
)
