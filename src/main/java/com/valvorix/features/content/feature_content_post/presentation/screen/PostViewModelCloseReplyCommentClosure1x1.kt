/*
 * A state transform of the shape Orbit's reduce takes, which clears the reply input. It returns
 * postStateReducer.resetInput applied to the context's current state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelCloseReplyCommentClosure1x1(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.postStateReducer.resetInput(context.state)
    }
}
