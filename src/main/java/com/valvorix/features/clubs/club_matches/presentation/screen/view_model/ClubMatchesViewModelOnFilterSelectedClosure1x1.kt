package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step that applies the chosen matches filter to the current state through filterReducer.
 */
internal class ClubMatchesViewModelOnFilterSelectedClosure1x1(
    private val viewModel: ClubMatchesViewModel,
    private val item: MatchesFilterItem,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    /**
     * The item is captured at construction; the state is read when Orbit runs the reducer.
     */
    override fun invoke(reduceScope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.filterReducer.filterSelected(
            state = reduceScope.state,
            selectedFilter = item,
        )
}
