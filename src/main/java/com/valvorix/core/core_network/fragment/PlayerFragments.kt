/*
 * Groups small player shapes: a career that points to an optional Player, a national team's id and
 * team type, and a tag id.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerFragments : Fragment.Data {
    typealias Player = com.valvorix.core.core_network.fragment.Player

    data class Career(
        val player: Player?,
    )

    data class CurrentNational(
        val id: String,
        val teamType: String,
    )

    data class Tag(
        val id: String,
    )
}
