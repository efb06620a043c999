/*
 * Holds the text of the comment being written and sends it. Callers store the input with setLabel,
 * read it back with getLabel, and check isEnabled to see whether any text is present. They then
 * call submitCommentAction, which adds the stored text as a comment on the default dispatcher.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository
import kotlinx.coroutines.withContext

internal class SendCommentInteractorImpl(
    private val commentRepository: CommentsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : PendingActionStore {

    /**
     * Any character counts, so a text of only spaces still reports enabled.
     */
    override fun isEnabled() = inputText.isNotEmpty()

    override suspend fun submitCommentAction(
        contentId: String,
        contentType: ContentType,
        commentToReply: CommentModel?,
    ) = withContext(dispatcherProvider.defaultDispatcher) {
        commentRepository.addComment(
            contentId = contentId,
            contentType = contentType,
            reactionType = commentToReply,
            text = inputText,
        )
    }

    override fun getLabel(): String {
        return inputText
    }

    override fun setLabel(newInput: String) {
        inputText = newInput
    }

    /**
     * The text starts empty, so isEnabled stays false until setLabel stores a non-empty string.
     */
    private var inputText: String = ""
}
