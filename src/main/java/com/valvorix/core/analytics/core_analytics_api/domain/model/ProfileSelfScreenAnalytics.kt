package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The user's own profile.
 */
data class ProfileSelfScreenAnalytics(val profile: String = "self") : AnalyticsScreen
