/*
 * Reducer step for a team click in the lineup: it hands the current state and the clicked team's
 * id to screenStateReducer.setTeamId.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchSquadViewModelOnMatchSquadLineUpTeamClickClosure1x1(
    private val viewModel: MatchSquadViewModel,
    private val id: String,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    override fun invoke(reduceScope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = with(viewModel.screenStateReducer) {
        // The returned state replaces the screen state, unchanged by this class.
        setTeamId(reduceScope.state, teamId = id)
    }
}
