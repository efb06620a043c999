package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The notifications branch of a screen's parameters.
 */
data class UserThreadAnalyticsParam(val notifications: ThreadCommentAnalyticsParam)
