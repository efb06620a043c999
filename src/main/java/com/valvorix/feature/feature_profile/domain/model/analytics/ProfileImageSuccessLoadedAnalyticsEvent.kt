package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * A new profile image was uploaded.
 */
class ProfileImageSuccessLoadedAnalyticsEvent : AnalyticsEvent(
    "profile",
    "image_loaded",
)
