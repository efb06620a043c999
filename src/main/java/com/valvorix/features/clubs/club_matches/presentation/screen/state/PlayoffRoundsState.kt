/*
 * Holds the selected playoff round id and the ids currently expanded.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

data class PlayoffRoundsState(
    val selectedRoundId: String = "",
    val expandedIds: List<String> = emptyList(),
)
