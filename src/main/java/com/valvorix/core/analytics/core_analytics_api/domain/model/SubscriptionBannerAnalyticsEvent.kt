package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The subscription banner was tapped.
 */
class SubscriptionBannerAnalyticsEvent(userId: String) : AnalyticsEvent(
    category = "subscription",
    action = "click",
    label = "banner",
    value = userId,
)
