package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Comments sorted best first.
 */
data class CommentsBestScreenAnalytics(val comments: BestAnalyticsParam) : AnalyticsScreen
