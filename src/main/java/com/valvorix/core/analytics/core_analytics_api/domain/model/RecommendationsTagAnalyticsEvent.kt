package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A recommended tag was tapped; the label names its kind, for example to_player.
 */
class RecommendationsTagAnalyticsEvent(event: String, tagObjectId: String) : AnalyticsEvent(
    category = "recommendations",
    action = "click",
    label = event,
    value = tagObjectId,
)
