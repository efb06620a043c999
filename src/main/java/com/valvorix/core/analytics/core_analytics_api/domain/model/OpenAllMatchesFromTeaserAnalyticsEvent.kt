package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * All matches opened from the matches teaser.
 */
class OpenAllMatchesFromTeaserAnalyticsEvent : AnalyticsEvent(
    category = "matches_teaser",
    action = "click",
    label = "to_all_matches",
)
