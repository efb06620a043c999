package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * No was tapped on the rate-us banner.
 */
class RateUsBannerBtnNoAnalyticsEvent : AnalyticsEvent(
    category = "rate_us_banner",
    action = "click",
    label = "no",
)
