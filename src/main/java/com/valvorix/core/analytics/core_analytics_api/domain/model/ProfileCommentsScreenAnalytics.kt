package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The profile comments screen.
 */
data class ProfileCommentsScreenAnalytics(val profile: String = "comments") : AnalyticsScreen
