package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel

/**
 * A comment was added to the content contentId of type contentType. articleId is the value the
 * sender passed to tell its own notifications apart; comment is the comment that was added.
 */
data class CommentCountNotification(
    val contentId: String,
    val contentType: ContentType,
    val articleId: String,
    val comment: CommentModel,
)
