package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step for a tap on a team in the lineup, passing the captured id as the team id.
 */
internal class MatchSquadViewModelOnMatchSquadLineUpTeamClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val id: String,
) : (SimpleContext<MatchSquadState>) -> MatchSquadState {
    override fun invoke(reduceScope: SimpleContext<MatchSquadState>): MatchSquadState = with(viewModel.reducer) {
        reduceScope.state.onLineUpTeamClick(teamId = id)
    }
}
