/*
 * Reducer lambda for closing the rate-us prompt: it hands the current state to the view model's
 * state reducer, which returns a new state without the rate-us item.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedSportsViewModelRateUsCloseClickClosure1x1(
    private val viewModel: MainFeedSportsViewModel
) : (SimpleContext<MainFeedScreenState>) -> MainFeedScreenState {

    override fun invoke(context: SimpleContext<MainFeedScreenState>): MainFeedScreenState {
        return viewModel.mainFeedStateReducer.removeRateUsItem(context.state)
    }
}
