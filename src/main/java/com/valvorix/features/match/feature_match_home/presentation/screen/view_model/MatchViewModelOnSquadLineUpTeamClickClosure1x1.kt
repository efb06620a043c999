/*
 * Reduce block for a squad team click: it passes the current state and the captured team id to the
 * reducer's selectTeam and returns the resulting state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnSquadLineUpTeamClickClosure1x1(
    private val viewModel: MatchViewModel,
    private val id: String,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    /**
     * scope.state is read when Orbit runs the reduce, so the selection is applied to the latest
     * state.
     */
    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.screenStateReducer.selectTeam(scope.state, id)
    }
}
