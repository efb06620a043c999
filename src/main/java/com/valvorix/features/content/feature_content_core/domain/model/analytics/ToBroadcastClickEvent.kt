/*
 * Builds a click analytics event in the widget_match category that leads to a match broadcast,
 * keyed by the match id.
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ToBroadcastClickEvent(
    matchId: String,
) : AnalyticsEvent(
    label = "to_broadcast",
    action = "click",
    category = "widget_match",
    content_id = matchId,
)
