package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Comments sorted oldest first.
 */
data class CommentsFirstScreenAnalytics(val comments: FirstAnalyticsParam) : AnalyticsScreen
