package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Another user's profile.
 */
data class ProfileOtherScreenAnalytics(val profile: ProfileOtherAnalyticsParam) : AnalyticsScreen
