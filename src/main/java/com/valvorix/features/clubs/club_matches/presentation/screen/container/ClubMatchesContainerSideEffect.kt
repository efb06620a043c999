/*
 * Two effects with no payload, as singleton objects in a sealed type, so a when over them must
 * handle both.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

/**
 * One-off switches of the container's sub-tab, posted when another screen asks for it.
 */
sealed interface ClubMatchesContainerSideEffect {

    object ShowClubMatchesSubTab : ClubMatchesContainerSideEffect

    object ShowMatchCenterSubTab : ClubMatchesContainerSideEffect
}
