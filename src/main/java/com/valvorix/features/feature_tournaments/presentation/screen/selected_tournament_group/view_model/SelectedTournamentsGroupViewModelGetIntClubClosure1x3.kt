/*
 * Failure callback for the intClub load: for any Throwable it moves the screen state to the
 * reducer's showError state through an Orbit reduce.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SelectedTournamentsGroupViewModelGetIntClubClosure1x3(
    private val syntax: SimpleSyntax<SelectedTournamentsGroupState, *>,
    private val viewModel: SelectedTournamentsGroupViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The exception e is never read, so every kind of failure produces the same error state.
     */
    override suspend fun invoke(e: Throwable) {
        syntax.reduce {
            with(viewModel.reducer) {
                showError(state)
            }
        }
    }
}
