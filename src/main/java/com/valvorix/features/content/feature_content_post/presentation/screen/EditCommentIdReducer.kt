/*
 * Orbit reducer that writes the comment id given at construction into the screen state through
 * postStateReducer.setEditingCommentId. Reduce then installs the state that call returns.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class EditCommentIdReducer(
    private val model: PostViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return with(model) {
            postStateReducer.setEditingCommentId(scope.state, id)
        }
    }
}
