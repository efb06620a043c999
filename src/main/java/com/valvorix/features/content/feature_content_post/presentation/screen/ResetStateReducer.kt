/*
 * Orbit reducer that hands the current screen state to postStateReducer.resetState and returns the
 * result. Reduce then installs that result as the new state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class ResetStateReducer(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return with(model) { postStateReducer.resetState(scope.state) }
    }
}
