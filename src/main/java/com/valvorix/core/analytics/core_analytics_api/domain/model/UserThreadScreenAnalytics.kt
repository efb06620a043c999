package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A user's comment thread.
 */
data class UserThreadScreenAnalytics(val profile: UserThreadAnalyticsParam) : AnalyticsScreen
