/*
 * An Orbit reduce function used on the comment-send error path that returns the current state
 * after the reducer applies normalizeItemsOrder to it.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SendCommentErrorNormalizeItemsOrder(
    private val viewModel: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Inside with, the reducer's members act on the snapshot taken from context.state.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        with(viewModel.postStateReducer) { normalizeItemsOrder(context.state) }
}
