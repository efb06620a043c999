package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A programmatic ad of the given unit was shown.
 */
class ProgrammaticAdShownAnalyticsEvent(adUnitId: String) : AnalyticsEvent(
    category = "programmatic_ad",
    action = "view",
    value = adUnitId,
)
