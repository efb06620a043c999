/*
 * Error handler for a load-more request. It replaces the current state with
 * matchesReducer.loadMoreFailed.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelLoadMoreMatchesClosure1x3(
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
    private val model: ClubMatchesViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The Throwable is never read, so every kind of failure leads to the same state change.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce { model.matchesReducer.loadMoreFailed(state) }
    }
}
