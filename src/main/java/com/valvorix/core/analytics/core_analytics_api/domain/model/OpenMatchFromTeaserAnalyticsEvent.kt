package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A match opened from the matches teaser.
 */
class OpenMatchFromTeaserAnalyticsEvent(matchId: String) : AnalyticsEvent(
    category = "matches_teaser",
    action = "click",
    label = "to_match",
    value = matchId,
)
