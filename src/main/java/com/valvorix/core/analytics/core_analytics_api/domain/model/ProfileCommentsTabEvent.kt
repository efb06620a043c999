package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The comments tab of a profile was opened.
 */
class ProfileCommentsTabEvent(userId: String) : AnalyticsEvent(
    category = "profile_comments",
    action = "click",
    label = "tab",
    value = userId,
)
