package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesStateUpdater
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Extension function for [SimpleSyntax] that handles errors when selecting a tournament.
 *
 * @param screenStateReducer The reducer that builds the error state.
 * @param e The error that occurred; the resulting state does not depend on it.
 */
internal suspend fun SimpleSyntax<ClubMatchesScreenState, Nothing>.handleTournamentSelectionError(
    screenStateReducer: ClubMatchesStateUpdater,
    e: Throwable,
) {
    // Building the error state inside reduce starts from the latest state. The state is never
    // rebuilt from one captured before the failed selection.
    this.reduce {
        screenStateReducer.showError(state)
    }
}
