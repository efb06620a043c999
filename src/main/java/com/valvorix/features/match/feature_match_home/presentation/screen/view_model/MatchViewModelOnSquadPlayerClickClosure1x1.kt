/*
 * Reduce block for a squad player click: it passes the current state and the captured player id to
 * the reducer's selectPlayer and returns the resulting state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MatchViewModelOnSquadPlayerClickClosure1x1(
    private val viewModel: MatchViewModel,
    private val id: String,
) : (SimpleContext<MatchScreenState>) -> MatchScreenState {

    /**
     * The state comes from the reducer context when the reduce runs, not from an earlier snapshot.
     */
    override fun invoke(scope: SimpleContext<MatchScreenState>): MatchScreenState {
        return viewModel.screenStateReducer.selectPlayer(scope.state, id)
    }
}
