/*
 * Analytics event for a tournament table side choice; only the value varies per instance.
 */
package com.valvorix.features.tags.feature_tag_table.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class TableSideSelectEvent(value: String) :
    AnalyticsEvent("display", "select", "tournament_table", value)
