package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's blogs tab.
 */
data class TagPersonBlogsScreenAnalytics(val tag: PersonBlogsAnalyticsParam) : AnalyticsScreen
