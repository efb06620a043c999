package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * A news title tapped in a profile's comments; the value joins both ids, for example 12_34.
 */
class ProfileCommentsNewsTitleEvent(newsId: String, userId: String) : AnalyticsEvent(
    category = "profile_comments",
    action = "click",
    label = "news_title",
    value = "${newsId}_$userId",
)
