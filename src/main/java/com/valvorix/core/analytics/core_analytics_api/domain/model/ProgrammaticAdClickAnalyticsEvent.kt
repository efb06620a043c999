package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tap on a programmatic ad of the given unit.
 */
class ProgrammaticAdClickAnalyticsEvent(adUnitId: String) : AnalyticsEvent(
    category = "programmatic_ad",
    action = "click",
    value = adUnitId,
)
