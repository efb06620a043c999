/*
 * Orbit reducer that writes the label held by sendCommentInteractor into the screen state through
 * postStateReducer.updateCommentText.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class EditCommentTextReducer(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return with(model) {
            // The label is read each time the reducer runs, not when it is built, so it reflects
            // the interactor's value at reduce time.
            postStateReducer.updateCommentText(scope.state, sendCommentInteractor.getLabel())
        }
    }
}
