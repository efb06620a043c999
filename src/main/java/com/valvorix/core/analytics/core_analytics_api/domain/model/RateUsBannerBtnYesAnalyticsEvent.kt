package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Yes was tapped on the rate-us banner.
 */
class RateUsBannerBtnYesAnalyticsEvent : AnalyticsEvent(
    category = "rate_us_banner",
    action = "click",
    label = "yes",
)
