package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The person branch of a screen's parameters.
 */
data class PersonBlogsAnalyticsParam(val person: BlogsAnalyticsParam)
