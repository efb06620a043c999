/*
 * Computes the next screen state for a chosen match event. It passes the current state from the
 * Orbit context and the id captured at construction to selectMatchEvent on the view model's
 * reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnMatchEventSelectedClosure1x1(
    private val viewModel: MatchViewModel,
    private val id: String
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return with(viewModel.screenStateReducer) {
            selectMatchEvent(scope.state, id)
        }
    }

}
