/*
 * Builds an Orbit reducer step that hands the dismissal to the view model's screenStateReducer.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step that closes the bottom dialog, clearing the selected player.
 */
internal class MatchSquadViewModelOnBottomDialogDismissClosure1x1(
    private val viewModel: MatchSquadViewModel,
) : (SimpleContext<MatchSquadScreenState>) -> MatchSquadScreenState {
    /**
     * The state is taken from reduceScope when Orbit runs the step, so whatever player is selected
     * at that moment is cleared.
     */
    override fun invoke(reduceScope: SimpleContext<MatchSquadScreenState>): MatchSquadScreenState = with(viewModel.screenStateReducer) {
        clearSelectedPlayer(reduceScope.state)
    }
}
