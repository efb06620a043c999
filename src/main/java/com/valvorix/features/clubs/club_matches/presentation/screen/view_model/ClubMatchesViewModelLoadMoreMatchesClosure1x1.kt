/*
 * Reducer used when a load-more request begins; it maps the current state to matchesReducer's
 * loading-more state and reads nothing else.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubMatchesViewModelLoadMoreMatchesClosure1x1(
    private val model: ClubMatchesViewModel,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {

    override fun invoke(context: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.matchesReducer.loadingMore(context.state)
}
