package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The best posts block was shown.
 */
class BestPostsShownAnalyticsEvent : AnalyticsEvent(category = "best_posts", action = "view")
