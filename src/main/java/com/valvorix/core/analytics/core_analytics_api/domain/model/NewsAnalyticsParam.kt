package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id a news screen is about (sport, tag or news id); null when none applies.
 */
data class NewsAnalyticsParam(val news: String? = null)
