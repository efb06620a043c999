/*
 * Handles a failed matches reload by replacing the screen state with the error state that the
 * matches reducer produces.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelReloadMatchesClosure1x3(
    private val syntax: SimpleSyntax<ClubMatchesScreenState, Any>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The Throwable is only there to fit the suspend (Throwable) -> Unit type and is never read,
     * so every failure gives the same error state.
     */
    override suspend fun invoke(e: Throwable) {
        syntax.reduce {
            viewModel.matchesStateReducer.showError(state)
        }
    }
}
