/*
 * Maps the current screen state to the matches reducer's loading state, in the (SimpleContext) ->
 * state shape that Orbit's reduce accepts.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelSeasonSelectedClosure1x1(
    private val viewModel: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {

    /**
     * Reads only context.state, so the result depends on nothing but the current state.
     */
    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.matchesStateReducer.showLoading(context.state)
}
