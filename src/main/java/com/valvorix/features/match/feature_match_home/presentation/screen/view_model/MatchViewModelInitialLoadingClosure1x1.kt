/*
 * Maps the current screen state to its loading form through the view model's reducer, as a plain
 * non-suspending function.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelInitialLoadingClosure1x1(
    private val viewModel: MatchViewModel
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {
    override fun invoke(reduce: SimpleContext<MatchScreenState>): MatchScreenState {
        // Only the context's state is read, and the reducer is looked up on each call.
        return viewModel.screenStateReducer.showLoading(reduce.state)
    }
}
