/*
 * Reducer that replaces the current ContentScreenState with the result of
 * postStateReducer.updateInputState. The model is captured only to reach that reducer.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PostViewModelScreenShownClosure1x1(
    private val model: PostViewModel
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        model.postStateReducer.updateInputState(scope.state)
}
