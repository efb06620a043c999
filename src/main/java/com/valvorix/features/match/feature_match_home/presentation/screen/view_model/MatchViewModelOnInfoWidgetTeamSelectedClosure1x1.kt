/*
 * Computes the next screen state for an info widget team choice. It passes the current state and
 * the id captured at construction to selectInfoWidgetTeam on the view model's reducer and returns
 * that result.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnInfoWidgetTeamSelectedClosure1x1(
    private val viewModel: MatchViewModel,
    private val id: String
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return with(viewModel.screenStateReducer) {
            selectInfoWidgetTeam(scope.state, id)
        }
    }

}
