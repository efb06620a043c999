/*
 * Implements the edit action. The ids and content type pass through unchanged, and the text is
 * trimmed before the call to the repository's editComment, so "  hi " is sent as "hi".
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository

internal class CommentUpdateInteractorImpl(
    private val commentRepository: CommentsRepository,
) : ContentActionWithExtraInteractor {
    /**
     * No check is made here, so a text of only whitespace trims to an empty string and is still
     * sent.
     */
    override suspend fun submitActionWithExtra(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String
    ) = commentRepository.editComment(contentId, commentId, contentType, text.trim())
}
