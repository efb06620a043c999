/*
 * Reducer that builds an error state from a Throwable by calling the view model's
 * stateReducer.setLoadError.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class WithLoadErrorReducer(
    private val viewModel: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val error: Throwable,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // The state is read from the stored intent, not from the reduce parameter. So the input is
        // whatever state the intent reports when this runs.
        return viewModel.stateReducer.setLoadError(intent.state, error)
    }
}
