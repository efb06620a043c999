package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * Send was tapped in the feedback popup; the value is the text sent.
 */
class FeedbackSendClickEvent(text: String) : AnalyticsEvent(
    category = "feedback",
    action = "click",
    label = "send",
    value = text,
)
