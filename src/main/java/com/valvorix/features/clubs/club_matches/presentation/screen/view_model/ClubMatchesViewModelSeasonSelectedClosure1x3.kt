/*
 * Clears the refreshing flag on the screen state, and copy keeps every other field as it was.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelSeasonSelectedClosure1x3(
    private val syntax: SimpleSyntax<ClubMatchesScreenState, Any>,
) : suspend () -> Unit {

    /**
     * Sets isRefreshing to false without checking it first, so calling it twice is harmless.
     */
    override suspend fun invoke() {
        syntax.reduce {
            state.copy(isRefreshing = false)
        }
    }
}
