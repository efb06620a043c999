package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tap leading to a blog.
 */
class GoToBlogAnalyticsEvent(blogId: String) : AnalyticsEvent(
    category = "to_blog",
    action = "click",
    value = blogId,
)
