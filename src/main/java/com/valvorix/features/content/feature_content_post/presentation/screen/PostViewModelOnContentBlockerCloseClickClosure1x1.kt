/*
 * Reducer that passes the current state and the stored id to postStateReducer.updateContentBlock
 * and returns its result as the new screen state. The id is fixed when the closure is built.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelOnContentBlockerCloseClickClosure1x1(private val viewModel: PostViewModel, private val id: String) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(reduceScope: SimpleContext<ContentScreenState>): ContentScreenState =
        viewModel.postStateReducer.updateContentBlock(reduceScope.state, id)
}
