/*
 * Orbit reducer for a previous-round click: it returns whatever
 * screenStateReducer.selectPreviousMatch makes of the current state, so any bounds handling at the
 * first round lies there.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchTableViewModelOnPreviousRoundClickClosure1x1(
    private val viewModel: MatchTableViewModel,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {

    override fun invoke(reduceScope: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        viewModel.screenStateReducer.selectPreviousMatch(reduceScope.state)
}
