/*
 * Orbit reduce function for dismissing the bottom dialog: it hands the current state to the view
 * model's reducer helper and returns the state that the helper produces.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedViewModelOnBottomDialogDismissClosure1x1(
    private val viewModel: MainFeedViewModel,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    override fun invoke(reduce: SimpleContext<MainFeedState>): MainFeedState {
        return viewModel.reducerOf().dismissBottomDialog(reduce.state)
    }
}
