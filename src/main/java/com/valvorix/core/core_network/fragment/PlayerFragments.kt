package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerFragments : Fragment.Data {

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
