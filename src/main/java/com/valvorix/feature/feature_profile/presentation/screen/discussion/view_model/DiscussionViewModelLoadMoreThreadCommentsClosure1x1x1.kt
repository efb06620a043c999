/*
 * Reducer that asks the view model's stateReducer to show a loading item. It works on the current
 * state and returns the result unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscussionViewModelLoadMoreThreadCommentsClosure1x1x1(
    private val viewModel: DiscussionViewModel,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // Only reduce.state is passed, so the new state depends on nothing but the current one.
        return viewModel.stateReducer.showLoadingItem(reduce.state)
    }
}
