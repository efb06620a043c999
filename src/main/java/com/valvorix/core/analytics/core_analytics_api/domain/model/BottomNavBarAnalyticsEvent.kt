package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A bottom bar tab was tapped; the label names the tab, for example to_news.
 */
class BottomNavBarAnalyticsEvent(tab: String) : AnalyticsEvent(
    category = "bottom_nav_bar",
    action = "click",
    label = tab,
)
