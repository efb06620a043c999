package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step that asks matchesReducer to prepare state for a full data reload.
 */
internal class ClubMatchesViewModelReloadDataClosure1x1(
    private val viewModel: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.matchesReducer.reloadData(state = reduceScope.state)
}
