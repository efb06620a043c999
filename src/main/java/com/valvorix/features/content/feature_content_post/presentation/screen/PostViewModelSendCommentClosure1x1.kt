/*
 * An Orbit reduce function that returns the current screen state after the view model's state
 * reducer applies normalizeItemsOrder to it.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelSendCommentClosure1x1(
    private val viewModel: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Inside with, the reducer's members act on the state snapshot that Orbit passes in through
     * context.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        with(viewModel.postStateReducer) { normalizeItemsOrder(context.state) }
}
