/*
 * Orbit reducer that passes the current screen state to the view model's
 * postStateReducer.decrementCounters. The value returned becomes the new state once it is handed
 * to reduce.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class DecrementCountersReducer(
    private val model: PostViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return with(model) { postStateReducer.decrementCounters(scope.state) }
    }
}
