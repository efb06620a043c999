/*
 * Maps the current screen state to the matches reducer's error state, in the SimpleContext form
 * that Orbit's reduce takes.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelSeasonSelectedClosure1x5x1(
    private val viewModel: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {

    /**
     * Only the current state is passed on, so no error details reach the reducer.
     */
    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.matchesStateReducer.showError(context.state)
}
