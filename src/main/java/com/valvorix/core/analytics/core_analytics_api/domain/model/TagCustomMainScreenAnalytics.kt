package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A custom tag's main tab.
 */
data class TagCustomMainScreenAnalytics(val tag: CustomMainAnalyticsParam) : AnalyticsScreen
