/*
 * Handles a Throwable by reducing the Orbit screen state with the view model's loading-error
 * reducer, inside the captured intent.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelInitialLoadingClosure1x2x9(
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // The exception itself is not passed on; only the current state reaches the reducer.
        intent.reduce { viewModel.stateReducer.applyLoadingError(state) }
    }
}
