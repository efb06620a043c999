package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's posts tab.
 */
data class TagPersonPostsScreenAnalytics(val tag: PersonPostsAnalyticsParam) : AnalyticsScreen
