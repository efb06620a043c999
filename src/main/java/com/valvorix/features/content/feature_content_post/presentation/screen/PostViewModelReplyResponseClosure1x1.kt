/*
 * Reducer that returns setReplyTarget applied to the captured CommentModel and the current state.
 * Note that the comment comes first and the state second, the reverse of resetCommentFlags.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelReplyResponseClosure1x1(
    private val model: PostViewModel,
    private val comment: CommentModel
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        model.postStateReducer.setReplyTarget(comment, scope.state)
}
