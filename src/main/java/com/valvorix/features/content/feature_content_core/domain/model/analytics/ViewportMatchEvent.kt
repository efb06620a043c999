/*
 * Describes a view action, rather than a click, for a match in the widget_match category, keyed by
 * its match id.
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ViewportMatchEvent(
    matchId: String
) : AnalyticsEvent(
    label = "viewport",
    action = "view",
    category = "widget_match",
    content_id = matchId,
)
