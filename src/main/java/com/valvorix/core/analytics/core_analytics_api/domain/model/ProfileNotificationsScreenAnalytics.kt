package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The profile notifications screen.
 */
data class ProfileNotificationsScreenAnalytics(
    val profile: String = "notifications",
) : AnalyticsScreen
