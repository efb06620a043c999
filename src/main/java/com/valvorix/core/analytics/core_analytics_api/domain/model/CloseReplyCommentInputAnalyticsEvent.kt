package com.valvorix.core.analytics.core_analytics_api.domain.model

/**
 * The reply input for a comment was closed.
 */
class CloseReplyCommentInputAnalyticsEvent(commentId: String) : AnalyticsEvent(
    category = "reply_comment_input",
    action = "close",
    value = commentId,
)
