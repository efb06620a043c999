package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that puts both teams' popular lineups into the state.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure1x3x1(
    private val viewModel: MatchSquadViewModel,
    private val homePopularLineup: TeamPopularLineupDataModel,
    private val awayPopularLineup: TeamPopularLineupDataModel,
) : (SimpleContext<MatchSquadState>) -> MatchSquadState {
    override fun invoke(scope: SimpleContext<MatchSquadState>): MatchSquadState {
        // The state is read from the scope when the reducer runs, so both lineups are applied to
        // the latest state, not to a snapshot taken earlier.
        return viewModel.reducer.setPopularLineups(
            state = scope.state,
            homePopularLineup = homePopularLineup,
            awayPopularLineup = awayPopularLineup
        )
    }
}
