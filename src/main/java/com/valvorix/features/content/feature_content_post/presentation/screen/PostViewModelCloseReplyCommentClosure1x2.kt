/*
 * A state transform of the shape Orbit's reduce takes, which clears the reply target. It passes
 * null as the target, together with the current state, to postStateReducer.setReplyTarget.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelCloseReplyCommentClosure1x2(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.postStateReducer.setReplyTarget(null, context.state)
    }
}
