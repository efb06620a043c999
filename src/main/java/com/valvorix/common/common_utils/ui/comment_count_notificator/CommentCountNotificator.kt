/*
 * Defines how screens announce a new comment on some content and listen for such announcements
 * from other screens.
 */
package com.valvorix.common.common_utils.ui.comment_count_notificator

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import kotlinx.coroutines.flow.Flow

/**
 * Subscribers get a flow of comment-added events; notifyCommentAdded is a suspending call.
 */
interface CommentCountNotificator {
    /**
     * An omitted argument filters nothing: "" for the ids, null for the content type.
     */
    fun subscribeToCommentAddedNotifications(
        parentUnitId: String = "",
        contentType: ContentType? = null,
        articleId: String = "",
    ): Flow<CommentCountNotification>

    /**
     * The content type is required when sending, so every notification carries one, even though
     * subscribers may pass null to match any type.
     */
    suspend fun notifyCommentAdded(
        parentUnitId: String,
        contentType: ContentType,
        articleId: String,
        comment: CommentModel,
    )
}
