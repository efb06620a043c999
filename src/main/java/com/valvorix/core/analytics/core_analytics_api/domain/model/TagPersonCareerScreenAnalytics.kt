package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's career tab.
 */
data class TagPersonCareerScreenAnalytics(val tag: PersonCareerAnalyticsParam) : AnalyticsScreen
