/*
 * Immutable state. withTeamIcon returns a copy with only the icon changed and leaves the original
 * untouched.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container.state

/**
 * teamIcon is the club's icon URL; empty until it is loaded.
 */
data class ClubMatchesContainerState(
    val teamIcon: String = "",
) {

    fun withTeamIcon(icon: String): ClubMatchesContainerState = copy(teamIcon = icon)
}
