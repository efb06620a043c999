/*
 * Suspending function object that passes each ClubMatchesScreenSideEffect it receives on to the
 * fragment's sideEffect handler.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

internal class ClubMatchesFragmentOnViewCreatedClosure2(
    private val fragment: ClubMatchesFragment,
) : suspend (ClubMatchesScreenSideEffect) -> Unit {

    override suspend fun invoke(effect: ClubMatchesScreenSideEffect) {
        fragment.sideEffect(effect)
    }
}
