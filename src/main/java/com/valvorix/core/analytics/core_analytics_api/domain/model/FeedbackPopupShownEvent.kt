package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The feedback popup was shown.
 */
class FeedbackPopupShownEvent : AnalyticsEvent(
    category = "feedback",
    action = "view",
    label = "popup",
)
