package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A post title tapped in a profile's comments; the value joins both ids.
 */
class ProfileCommentsPostTitleEvent(postId: String, userId: String) : AnalyticsEvent(
    category = "profile_comments",
    action = "click",
    label = "post_title",
    value = "${postId}_$userId",
)
