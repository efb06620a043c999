package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The rate-us banner was closed.
 */
class RateUsBannerCloseAnalyticsEvent : AnalyticsEvent(
    category = "rate_us_banner",
    action = "click",
    label = "close",
)
