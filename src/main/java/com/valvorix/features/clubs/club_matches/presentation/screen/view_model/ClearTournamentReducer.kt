/*
 * Builds the next screen state from a copy of the current one with only reloading set to false;
 * all other fields carry over unchanged.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ClearTournamentReducer {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return scope.state.copy(
            reloading = false
        )
    }
}
