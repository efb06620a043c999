package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A season picked in the seasons dropdown.
 */
class SelectSeasonsFromDropdownEvent(seasonId: String) : AnalyticsEvent(
    category = "seasons_dropdown",
    action = "select",
    value = seasonId,
)
