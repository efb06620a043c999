/*
 * Declares suspending comment actions, each keyed by an object id and its ContentType. The two
 * reaction calls return Unit, while reportComment and removeReaction return comment models wrapped
 * in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

/**
 * Suspending reactions and reports on comments, each scoped by content type.
 */
interface CommentReactionSource {

    suspend fun addReaction(objectId: String, commentId: String, objectType: ContentType): Unit

    suspend fun updateReaction(objectId: String, commentId: String, objectType: ContentType, text: String): Unit

    /**
     * parentComment is nullable, so a report can be made without a parent comment.
     */
    suspend fun reportComment(objectId: String, objectType: ContentType, parentComment: CommentModel?, text: String): OperationResult<CommentResponseModel>

    suspend fun removeReaction(objectId: String, objectType: ContentType, text: String): OperationResult<ParentCommentModel>
}
