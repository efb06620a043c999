package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The edited profile was saved.
 */
class SaveProfileChangesAnalyticsEvent : AnalyticsEvent(
    "profile",
    "save_changes",
)
