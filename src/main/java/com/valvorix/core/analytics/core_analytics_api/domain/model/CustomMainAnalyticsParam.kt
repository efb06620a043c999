package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The custom branch of a screen's parameters.
 */
data class CustomMainAnalyticsParam(val custom: MainAnalyticsParam)
