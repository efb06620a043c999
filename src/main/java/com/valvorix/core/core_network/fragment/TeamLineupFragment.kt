package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatTypePlayer

class TeamLineupFragment : Fragment.Data {

    data class LineupPlayer(
        val jerseyNumber: String,
        val type: StatTypePlayer,
        val lineupStarting: Boolean,
        val player: Player?,
    )
}
