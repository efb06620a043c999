package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Show more was tapped in the transfers list.
 */
class ShowMoreTransfersAnalyticsEvent : AnalyticsEvent(
    category = "transfers",
    action = "click",
    label = "show_more",
)
