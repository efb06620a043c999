/*
 * Handles a sent comment by running these steps in order inside the given intent. It inserts the
 * comment into the screen state through the reducer, posts EditCommentSubmit and tells the
 * comment-count interactor about the comment for this post. It then scrolls to the comment if the
 * comment is still in the list.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelSendCommentClosure1x4(
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : suspend (CommentModel) -> Unit {
    override suspend fun invoke(comment: CommentModel) {
        viewModel.commentsAnalyticsInteractor.trackDeleteClicked(comment.id)
        intent.reduce(SendCommentInsertComment(viewModel, comment))
        intent.postSideEffect(PostSideEffect.EditCommentSubmit)
        with(viewModel) {
            commentsCountNotificationInteractor.notifyCommentAdded(
                postId,
                ContentType.POST,
                selfNotificationsFilter,
                comment,
            )
        }
        // The index lookup waits until 250 ms after the insertion.
        delay(250)
        // intent.state is read again after the delay, and the comment's position in data is found
        // by matching its id.
        val commentIndex = intent.state.data.indexOfFirst { it.id == comment.id }
        // A result of -1 means no item with that id is in data, so no scroll side effect is
        // posted.
        if (commentIndex != -1) {
            intent.postSideEffect(PostSideEffect.ScrollToPosition(commentIndex))
        }
    }
}
