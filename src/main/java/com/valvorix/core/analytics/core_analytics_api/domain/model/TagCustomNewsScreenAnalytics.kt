package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A custom tag's news tab.
 */
data class TagCustomNewsScreenAnalytics(val tag: CustomNewsAnalyticsParam) : AnalyticsScreen
