package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Comments sorted newest first.
 */
data class CommentsNewScreenAnalytics(val comments: NewAnalyticsParam) : AnalyticsScreen
