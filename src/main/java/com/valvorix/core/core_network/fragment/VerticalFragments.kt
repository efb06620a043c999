package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class VerticalFragments(
    val formation: String,
    val lineup: List<Player?>,
) : Fragment.Data {

    data class LineupPlayer(
        val coordinates: VerticalWrapper?,
        val appearances: Int,
        val jerseyNumber: Int?,
        val player: PlayerInfo?,
    )
}
