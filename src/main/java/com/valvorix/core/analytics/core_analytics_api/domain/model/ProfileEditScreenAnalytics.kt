package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The profile edit screen.
 */
data class ProfileEditScreenAnalytics(val profile: String = "edit") : AnalyticsScreen
