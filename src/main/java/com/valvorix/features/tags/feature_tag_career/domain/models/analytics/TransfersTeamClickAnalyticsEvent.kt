/*
 * A fixed to_team/click event in the transfers category, where only the team id passed as its
 * value changes.
 */
package com.valvorix.features.tags.feature_tag_career.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

class TransfersTeamClickAnalyticsEvent(
    teamId: String,
) : AnalyticsEvent(
    feature = "to_team",
    action = "click",
    category = "transfers",
    value = teamId
)
