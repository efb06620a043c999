package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A person tag's main tab.
 */
data class TagPersonMainScreenAnalytics(val tag: PersonMainAnalyticsParam) : AnalyticsScreen
