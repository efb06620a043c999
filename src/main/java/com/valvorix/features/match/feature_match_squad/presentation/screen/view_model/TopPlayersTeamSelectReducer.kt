/*
 * Orbit reducer step that holds one id. Its reduce passes the current screen state and that id to
 * the view model's SquadState setSquadId and returns the result.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TopPlayersTeamSelectReducer(
    private val viewModel: MatchSquadViewModel,
    private val id: String,
) {
    fun reduce(state: SimpleContext<MatchSquadScreenState>) = viewModel.screenStateReducer.setSquadId(
        state = state.state,
        id = id,
    )
}
