package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A custom tag's posts tab.
 */
data class TagCustomPostsScreenAnalytics(val tag: CustomPostsAnalyticsParam) : AnalyticsScreen
