package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tap leading to all posts.
 */
class GoToAllPostsAnalyticsEvent : AnalyticsEvent(category = "to_all_posts", action = "click")
