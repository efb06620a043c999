package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's news tab.
 */
data class TagPersonNewsScreenAnalytics(val tag: PersonNewsAnalyticsParam) : AnalyticsScreen
