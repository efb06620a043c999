/*
 * Reducer that hands the current state and the captured comment id to
 * postStateReducer.resetCommentFlags, and returns its result as the new ContentScreenState.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelOnShowHiddenCommentClickClosure1x1(
    private val model: PostViewModel,
    private val id: String
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        model.postStateReducer.resetCommentFlags(scope.state, id)
}
