/*
 * Defines LineupPlayer: a jersey number kept as a string, a StatTypePlayer type, a starting-lineup
 * flag, and an optional player aliased from PlayerInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatTypePlayer

class TeamLineupFragment : Fragment.Data {
    typealias Player = com.valvorix.core.core_network.fragment.PlayerInfoFragment.Player

    data class LineupPlayer(
        val jerseyNumber: String,
        val type: StatTypePlayer,
        val lineupStarting: Boolean,
        val player: Player?,
    )
}
