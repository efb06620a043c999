/*
 * Reducer lambda for a positive rate-us answer: it hands the current state to the shared reducer,
 * which returns a new state without the rate-us item.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedSportsViewModelRateUsPositiveClickClosure1x1(
    private val viewModel: MainFeedSportsViewModel
) : (SimpleContext<MainFeedScreenState>) -> MainFeedScreenState {

    override fun invoke(context: SimpleContext<MainFeedScreenState>): MainFeedScreenState {
        return viewModel.mainFeedStateReducer.removeRateUsItem(context.state)
    }
}
