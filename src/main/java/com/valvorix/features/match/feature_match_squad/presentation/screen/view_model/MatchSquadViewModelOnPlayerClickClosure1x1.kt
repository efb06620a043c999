/*
 * Reducer step for a player click that passes the player's id and the current state to
 * screenStateReducer.selectPlayer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadViewModelOnPlayerClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val id: String,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    override fun invoke(reduceScope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = with(viewModel.screenStateReducer) {
        // The id is fixed when the step is built, while the state is read when Orbit runs it.
        selectPlayer(reduceScope.state, playerId = id)
    }
}
