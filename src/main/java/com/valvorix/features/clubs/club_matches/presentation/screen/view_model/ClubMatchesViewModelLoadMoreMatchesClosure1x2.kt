/*
 * Success handler for a load-more request. It passes the received TagMatchesData, together with
 * the current state, to matchesReducer.matchesLoaded and stores the result.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelLoadMoreMatchesClosure1x2(
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
    private val model: ClubMatchesViewModel,
) : suspend (TagMatchesData) -> Unit {

    override suspend fun invoke(matchesData: TagMatchesData) {
        // The reduce block reads state when it runs, so the data is applied to the latest state
        // rather than to state captured when the request began.
        intent.reduce { model.matchesReducer.matchesLoaded(state, matchesData) }
    }
}
