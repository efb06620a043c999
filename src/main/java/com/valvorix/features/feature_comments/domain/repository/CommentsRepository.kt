/*
 * Declares the suspending writes on comments: delete, edit and add. Each call is addressed by
 * content id and content type, and each reports its outcome through OperationResult.
 */
package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel

/**
 * Write operations for comments. Each method is a suspend call that returns an OperationResult.
 */
interface CommentsRepository {
    /**
     * Success carries no value, and the comment is named by both the content id and its own id.
     */
    suspend fun deleteComment(contentId: String, commentId: String, contentType: ContentType): OperationResult<Unit>

    suspend fun editComment(contentId: String, commentId: String, contentType: ContentType, text: String): OperationResult<Unit>

    /**
     * A reply when the comment to reply to is given, else a new top-level comment.
     */
    suspend fun addComment(
        contentId: String,
        contentType: ContentType,
        reactionType: CommentModel?,
        text: String,
    ): OperationResult<CommentModel>
}
