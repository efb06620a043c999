package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Content opened from a user's comment thread.
 */
class OpenContentFromThreadEvent(contentId: String) : AnalyticsEvent(
    category = "thread",
    action = "click",
    label = "to_content",
    value = contentId,
)
