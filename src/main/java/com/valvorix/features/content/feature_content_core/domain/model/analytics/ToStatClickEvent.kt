/*
 * Builds a click analytics event in the widget_match category that leads to statistics, with the
 * match id as content_id.
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ToStatClickEvent(
    matchId: String
) : AnalyticsEvent(
    label = "to_stat",
    action = "click",
    category = "widget_match",
    content_id = matchId,
)
