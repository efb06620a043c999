package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tournament tag's transfers tab.
 */
data class TagTournamentTransferScreenAnalytics(
    val data: TagTournamentTransferParam,
) : AnalyticsScreen
