package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The user started to pick a profile image.
 */
class StartPickImageAnalyticsEvent : AnalyticsEvent(
    "profile",
    "pick_image",
)
