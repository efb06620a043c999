/*
 * Reduce block that stores a scroll position: it hands the current state and the captured
 * ScrollState to the reducer's updateScrollState and returns the result as the new screen state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelSaveScrollStateClosure1x1(
    private val viewModel: MatchViewModel,
    private val scrollState: ScrollState,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    /**
     * The reducer's result replaces the state, so the saved position is whatever was captured when
     * this block was built.
     */
    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.screenStateReducer.updateScrollState(scope.state, scrollState)
    }
}
