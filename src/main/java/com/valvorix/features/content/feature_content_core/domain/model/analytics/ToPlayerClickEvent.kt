/*
 * Records a player click in the match widget, where content_id joins both ids with an underscore,
 * so m1 and p7 give m1_p7.
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class ToPlayerClickEvent(
    matchId: String,
    playerId: String,
) : AnalyticsEvent(
    label = "to_player",
    action = "click",
    category = "widget_match",
    content_id = "${matchId}_${playerId}",
)
