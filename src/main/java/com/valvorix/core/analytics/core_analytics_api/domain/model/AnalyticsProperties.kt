package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Properties meant to go with every later event (super properties).
 */
interface AnalyticsProperties
