/*
 * Holds a formation string and a list of lineups as immutable data, which Apollo accepts as
 * fragment data through Fragment.Data. The nested classes describe a player entry: optional
 * vertical x/y coordinates, an appearance count, an optional jersey number, and player identity
 * with an optional tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment

data class TeamMostPopularLineupFragment(
    val formation: String,
    val lineup: List<Lineup>,
) : Fragment.Data {
    /**
     * A Lineup holds its players as VerticalFragments.LineupPlayer values.
     */
    data class Lineup(
        val players: List<VerticalFragments.LineupPlayer>,
    )

    data class Player(
        val coordinates: Coordinates?,
        val appearances: Int,
        val jerseyNumber: Int?,
        val player: Player1?,
    )

    data class Coordinates(
        val vertical: Vertical,
    )

    data class Vertical(
        val x: Double,
        val y: Double,
    )

    data class Player1(
        val id: String,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: Tag?,
    )

    /**
     * Tag keeps the __typename and id next to an embedded TagPersonInfoFragment, so the person
     * details come from that fragment rather than from fields of its own.
     */
    data class Tag(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )
    data class PlayerInfo(
        val id: String,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: Tag?,
    )

}
