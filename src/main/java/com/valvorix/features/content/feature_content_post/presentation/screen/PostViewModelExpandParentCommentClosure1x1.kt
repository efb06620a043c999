/*
 * Orbit reducer that marks one comment, chosen by id, as flagged through the view model's
 * postStateReducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelExpandParentCommentClosure1x1(
    private val viewModel: PostViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Works on the live context.state rather than a snapshot, so earlier reductions in the same
     * intent are kept.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        viewModel.postStateReducer.setCommentFlagged(id = id, state = context.state)
}
