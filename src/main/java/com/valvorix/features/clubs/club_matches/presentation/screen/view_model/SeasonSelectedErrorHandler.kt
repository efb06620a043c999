/*
 * Handles a failure after season selection by reducing the screen state with a
 * SeasonSelectedReloadReducer built from the view model.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SeasonSelectedErrorHandler(
    private val intent: SimpleSyntax<ClubMatchesScreenState, ClubMatchesIntent>,
    private val viewModel: ClubMatchesViewModel
) {
    /**
     * The throwable is never read, so every kind of failure leads to the same reduction.
     */
    suspend operator fun invoke(e: Throwable) {
        intent.reduce(SeasonSelectedReloadReducer(viewModel)::reduce)
    }
}
