package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Wraps an already computed state so it can be passed to reduce; the current state is ignored.
 */
internal class ReduceWithNewState(
    private val newState: DiscussionScreenState,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {
    override fun invoke(reduceScope: SimpleContext<DiscussionScreenState>): DiscussionScreenState {
        // The error has been handled, so it is cleared from the new state
        return newState.copy(error = null)
    }
}
