package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A custom tag's blogs tab.
 */
data class TagCustomBlogsScreenAnalytics(val tag: CustomBlogsAnalyticsParam) : AnalyticsScreen
