/*
 * Reducer lambda run at the start of initial loading. It passes the current screen state to the
 * view model's reducer, and the result of markInitialLoading becomes the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelInitialLoadingClosure1x1(
    private val viewModel: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.reducer.markInitialLoading(context.state)
}
