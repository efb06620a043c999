package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A vote on a post; the label tells a like from a dislike.
 */
class PostReactionAnalyticsEvent(postId: String, isLike: Boolean) : AnalyticsEvent(
    category = "post_reaction",
    action = "click",
    label = if (isLike) "like" else "dislike",
    value = postId,
)
