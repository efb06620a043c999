/*
 * A fixed viewport/view event in the player_trauma category, where only the player id passed as
 * its value changes.
 */
package com.valvorix.features.tags.feature_tag_career.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class PlayerTraumaViewAnalyticsEvent(
    playerId: String,
) : AnalyticsEvent(
    feature = "viewport",
    action = "view",
    category = "player_trauma",
    value = playerId
)
