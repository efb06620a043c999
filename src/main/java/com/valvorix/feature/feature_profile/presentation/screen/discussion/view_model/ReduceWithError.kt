/*
 * Orbit reducer that maps the current screen state and a stored Throwable to the state returned by
 * stateReducer.setLoadError.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceWithError(
    private val model: DiscussionViewModel,
    private val error: Throwable,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {
    override fun invoke(reduceScope: SimpleContext<DiscussionScreenState>): DiscussionScreenState {
        // reduceScope.state is the state at reduce time, so the error lands on the latest state.
        return model.stateReducer.setLoadError(reduceScope.state, error)
    }
}
