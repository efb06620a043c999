package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * A vote on a comment; the label tells a like from a dislike.
 */
class CommentReactionAnalyticsEvent(commentId: String, isLike: Boolean) : AnalyticsEvent(
    category = "comment_reaction",
    action = "click",
    label = if (isLike) "like" else "dislike",
    value = commentId,
)

/**
 * A comment author's profile was opened from the comments.
 */
class OpenProfileAnalyticsEvent(userId: String) : AnalyticsEvent(
    category = "comment_profile",
    action = "open",
    value = userId,
)

/**
 * The reply input for a comment was opened.
 */
class OpenReplyCommentInputAnalyticsEvent(commentId: String) : AnalyticsEvent(
    category = "reply_comment_input",
    action = "open",
    value = commentId,
)

/**
 * A comment was sent.
 */
class SendCommentAnalyticsEvent(commentId: String) : AnalyticsEvent(
    category = "comment",
    action = "send",
    value = commentId,
)

/**
 * More replies of a comment were asked for.
 */
class ShowMoreCommentsRepliesEvent(commentId: String) : AnalyticsEvent(
    category = "comment_replies",
    action = "show_more",
    value = commentId,
)
