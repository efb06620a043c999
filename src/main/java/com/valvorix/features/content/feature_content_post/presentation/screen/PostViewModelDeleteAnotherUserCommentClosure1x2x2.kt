/*
 * A state transform of the shape Orbit's reduce takes. It returns the result of
 * postStateReducer.decrementCounters applied to the context's current state, with no other
 * arguments.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelDeleteAnotherUserCommentClosure1x2x2(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.postStateReducer.decrementCounters(context.state)
    }
}
