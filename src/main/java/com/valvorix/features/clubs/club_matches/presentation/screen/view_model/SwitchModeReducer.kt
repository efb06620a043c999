/*
 * Moves the screen into the mode fixed at construction by passing the current state and that mode
 * to the view model's filterStateReducer.switchMode and returning its result as the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SwitchModeReducer(
    private val viewModel: ClubMatchesViewModel,
    private val mode: ClubMatchesMode
) {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.filterStateReducer.switchMode(scope.state, mode)
    }
}
