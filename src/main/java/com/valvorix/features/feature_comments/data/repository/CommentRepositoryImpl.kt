/*
 * Adapts the comments domain repository to a network source by forwarding each call's ids, content
 * type and text to one source call. Edit and delete run that call inside resultHandler.handle,
 * which produces their OperationResult<Unit>. Add picks one of two source calls by whether
 * reactionType is null, and returns that source's OperationResult without a handler wrapping it.
 */
package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentReactionSource
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository

internal class CommentRepositoryImpl(
    private val commentNetworkSource: CommentReactionSource,
    private val resultHandler: ResultHandler
) : CommentsRepository {

    override suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType
    ): OperationResult<Unit> = resultHandler.handle {
        commentNetworkSource.addReaction(contentId, commentId, contentType)
    }

    override suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String
    ): OperationResult<Unit> = resultHandler.handle {
        commentNetworkSource.updateReaction(contentId, commentId, contentType, text)
    }

    override suspend fun addComment(
        contentId: String,
        contentType: ContentType,
        reactionType: CommentModel?,
        text: String
    ): OperationResult<CommentModel> = if (reactionType != null) {
        // A non-null reactionType is passed on together with the text; when it is null, only the
        // content id, content type and text reach the source.
        commentNetworkSource.reportComment(contentId, contentType, reactionType, text)
    } else {
        commentNetworkSource.removeReaction(contentId, contentType, text)
    }
}
