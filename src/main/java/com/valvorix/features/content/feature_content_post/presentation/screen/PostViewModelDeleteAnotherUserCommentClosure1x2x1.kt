/*
 * A state transform of the shape Orbit's reduce takes, which removes one comment. It passes the
 * current state and the stored comment id to postStateReducer.removeComment and returns the
 * result.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelDeleteAnotherUserCommentClosure1x2x1(
    private val model: PostViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState {
        return model.postStateReducer.removeComment(context.state, id)
    }
}
