package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A tap on one of the best posts.
 */
class GoToBestPostAnalyticsEvent(postId: String) : AnalyticsEvent(
    category = "to_best_post",
    action = "click",
    value = postId,
)
