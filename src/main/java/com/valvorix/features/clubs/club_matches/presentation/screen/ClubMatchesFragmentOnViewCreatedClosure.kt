/*
 * Suspending function object that forwards each ClubMatchesScreenState it receives to the
 * fragment's render, suspending for as long as render does.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState

internal class ClubMatchesFragmentOnViewCreatedClosure(
    private val fragment: ClubMatchesFragment,
) : suspend (ClubMatchesScreenState) -> Unit {

    override suspend fun invoke(state: ClubMatchesScreenState) {
        fragment.render(state)
    }
}
