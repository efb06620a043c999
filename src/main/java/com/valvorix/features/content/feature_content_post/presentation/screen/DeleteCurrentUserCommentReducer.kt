/*
 * Orbit reducer that sets the screen state to the result of postStateReducer.removeComment. That
 * call gets the current state and the id fixed at construction, so each instance always targets
 * the same comment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class DeleteCurrentUserCommentReducer(
    private val model: PostViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return with(model) {
            postStateReducer.removeComment(scope.state, id)
        }
    }
}
