package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The profile image was deleted.
 */
class DeleteProfileImageAnalyticsEvent : AnalyticsEvent(
    "profile",
    "delete_image",
)
