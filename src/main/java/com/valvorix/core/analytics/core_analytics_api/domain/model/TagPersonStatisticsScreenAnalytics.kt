package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's statistics tab.
 */
data class TagPersonStatisticsScreenAnalytics(
    val tag: PersonsStatisticsAnalyticsParam,
) : AnalyticsScreen
