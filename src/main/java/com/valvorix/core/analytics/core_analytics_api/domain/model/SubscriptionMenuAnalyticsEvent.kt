package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The subscription menu item was tapped.
 */
class SubscriptionMenuAnalyticsEvent(userId: String) : AnalyticsEvent(
    category = "subscription",
    action = "click",
    label = "menu",
    value = userId,
)
