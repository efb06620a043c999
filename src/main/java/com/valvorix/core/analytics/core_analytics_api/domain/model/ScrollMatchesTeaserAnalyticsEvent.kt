package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The matches teaser was scrolled; the label carries the flag as true or false.
 */
class ScrollMatchesTeaserAnalyticsEvent(isScrolled: Boolean) : AnalyticsEvent(
    category = "matches_teaser",
    action = "scroll",
    label = isScrolled.toString(),
)
