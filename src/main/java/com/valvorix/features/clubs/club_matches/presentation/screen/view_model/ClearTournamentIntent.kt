/*
 * Calling an instance runs ClearTournamentReducer through the held Orbit intent scope, so the
 * cleared state is applied to whichever screen container owns that scope.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClearTournamentIntent(
    private val intent: SimpleSyntax<ClubMatchesScreenState, ClubMatchesIntent>
) {
    suspend operator fun invoke() {
        intent.reduce(ClearTournamentReducer::reduce)
    }
}
