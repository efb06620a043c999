package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A transfers period page was selected.
 */
class SelectPeriodTransfersAnalyticsEvent(pageNumber: Int, pageName: String) : AnalyticsEvent(
    category = "transfers",
    action = "select",
    label = pageName,
    value = pageNumber.toString(),
)
