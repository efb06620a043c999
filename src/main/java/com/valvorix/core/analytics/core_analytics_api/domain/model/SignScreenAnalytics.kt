package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The sign-in screen.
 */
data class SignScreenAnalytics(val profile: String = "sign") : AnalyticsScreen
