package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The user chose to rate the app.
 */
class RateAppAnalyticsEvent : AnalyticsEvent(
    "profile",
    "rate_app",
)
