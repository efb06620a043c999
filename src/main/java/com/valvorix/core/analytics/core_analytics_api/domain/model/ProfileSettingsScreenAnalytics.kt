package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The profile settings screen.
 */
data class ProfileSettingsScreenAnalytics(val profile: String = "settings") : AnalyticsScreen
