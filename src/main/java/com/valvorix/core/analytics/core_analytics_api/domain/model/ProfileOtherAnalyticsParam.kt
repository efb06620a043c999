package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Id of another user's profile.
 */
data class ProfileOtherAnalyticsParam(val other: String)
