package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step run once matches arrive; merges the captured TagMatchesData into the state of that
 * moment.
 */
internal class ClubMatchesViewModelReloadMatchesClosure1x2x1(
    private val viewModel: ClubMatchesViewModel,
    private val matchesData: TagMatchesData,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.matchesReducer.matchesLoaded(
            state = reduceScope.state,
            matchesData = matchesData,
        )
}
