package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step for a player tap, passing the captured id to the reducer as the player id.
 */
internal class MatchSquadViewModelOnPlayerClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val id: String,
) : (SimpleContext<MatchSquadState>) -> MatchSquadState {
    override fun invoke(reduceScope: SimpleContext<MatchSquadState>): MatchSquadState = with(viewModel.reducer) {
        reduceScope.state.onPlayerClick(playerId = id)
    }
}
