/*
 * Implements ContentActionInteractor by passing contentId, text and contentType unchanged to the
 * repository's deleteComment and returning whatever that suspend call returns. It keeps no state
 * and changes no dispatcher.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository

internal class CommentActionInteractorImpl(
    private val commentRepository: CommentsRepository,
) : ContentActionInteractor {
    override suspend fun submitAction(
        contentId: String,
        text: String,
        contentType: ContentType
    ) = commentRepository.deleteComment(contentId, text, contentType)
}
