package com.valvorix.feature.feature_profile.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * The tooltip about the user's rating was shown.
 */
class RatingTooltipShownAnalyticsEvent : AnalyticsEvent(
    "profile",
    "tooltip_shown",
    "rating",
)
