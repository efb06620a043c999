package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step for a duel toggle; id and expanded are fixed when the closure is built, not read
 * from state.
 */
internal class ClubMatchesViewModelOnDuelExpandToggleClosure1x1(
    private val viewModel: ClubMatchesViewModel,
    private val id: String,
    private val expanded: Boolean,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    /**
     * Returns a new state from the reducer; Orbit installs it as the current state.
     */
    override fun invoke(reduceScope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.stateReducer.duelExpanded(
            state = reduceScope.state,
            id = id,
            expanded = expanded,
        )
}
