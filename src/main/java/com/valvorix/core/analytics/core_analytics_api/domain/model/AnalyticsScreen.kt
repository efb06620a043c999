package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A screen view. Each screen is a small tree of parameter objects whose property names make up the
 * path the reporters send (for example tag, team, table).
 */
interface AnalyticsScreen
