/*
 * Holds a player's positions as a nullable list, each entry pairing a lineup position and side
 * with how many times it was played.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide

data class PlayerPositionFragment(val positions: List<Position>?) : Fragment.Data {

    data class Position(
        val position: PositionLineup,
        val positionSide: PositionSide,
        val positionTimesPlayed: Int
    )
}
