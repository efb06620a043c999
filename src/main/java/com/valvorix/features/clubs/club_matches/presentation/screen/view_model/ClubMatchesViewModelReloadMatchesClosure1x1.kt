package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step that asks reloadReducer to prepare state before the matches are fetched again.
 */
internal class ClubMatchesViewModelReloadMatchesClosure1x1(
    private val viewModel: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.reloadReducer.reloadMatches(
            state = reduceScope.state,
        )
}
