/*
 * Holds one penalty shootout record in which every field is nullable. The player pairs its
 * __typename with the shared StatPlayerFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

data class PenaltyFragment(
    val player: Player?,
    val status: StatPenaltyShootoutStatus?,
    val team: String?,
    val matchTime: Int?,
    val stoppageMin: Int?
) : Fragment.Data {
    data class Player(
        val __typename: String,
        val statPlayerFragment: StatPlayerFragment
    )
}
