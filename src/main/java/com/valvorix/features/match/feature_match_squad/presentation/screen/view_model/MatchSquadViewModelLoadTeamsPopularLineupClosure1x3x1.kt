/*
 * Produces the next squad screen state from the current one plus both teams' popular lineups,
 * which are fixed when this is built, as a SimpleContext-to-state function of the kind Orbit's
 * reduce takes.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that puts both teams' popular lineups into the state.
 */
internal class MatchSquadViewModelLoadTeamsPopularLineupClosure1x3x1(
    private val viewModel: MatchSquadViewModel,
    private val homePopularLineup: TeamPopularLineupDataModel,
    private val awayPopularLineup: TeamPopularLineupDataModel,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    override fun invoke(scope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState {
        // Both lineups go to the reducer in one call, so a single state update carries them
        // together.
        return viewModel.screenStateReducer.setPopularLineups(
            state = scope.state,
            homePopularLineup = homePopularLineup,
            awayPopularLineup = awayPopularLineup
        )
    }
}
