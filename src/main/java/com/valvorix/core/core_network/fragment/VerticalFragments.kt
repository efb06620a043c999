/*
 * Holds a formation string with its lineup list, and a LineupPlayer type whose coordinates and
 * player reuse types from TeamMostPopularLineupFragment through aliases. Appearances is required,
 * while the jersey number may be absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class VerticalFragments(
    val formation: String,
    val lineup: List<TeamMostPopularLineupFragment.Lineup>,
) : Fragment.Data {
    typealias VerticalWrapper = com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment.Coordinates
    typealias PlayerInfo = com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment.Player1

    data class LineupPlayer(
        val coordinates: VerticalWrapper?,
        val appearances: Int,
        val jerseyNumber: Int?,
        val player: PlayerInfo?,
    )
}
