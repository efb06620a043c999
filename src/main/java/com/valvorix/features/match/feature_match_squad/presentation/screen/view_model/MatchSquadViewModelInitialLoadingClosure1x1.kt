/*
 * Gives the squad screen's loading state as a function from SimpleContext to the next state, the
 * form Orbit's reduce takes.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that puts the squad screen into its loading state.
 */
internal class MatchSquadViewModelInitialLoadingClosure1x1(
    private val viewModel: MatchSquadViewModel,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    override fun invoke(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = with(viewModel) {
        // Reads the current state from the context and passes it to the view model's reducer,
        // whose result becomes the next state.
        screenStateReducer.showLoading(scope.state)
    }
}
