/*
 * Holds a yellow-card event: the player, team, match minute and stoppage minutes, each nullable,
 * so any of them may be absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class YellowCardFragment(
    val player: com.valvorix.core.core_network.fragment.WrapperFragment.Wrapped?,
    val team: String?,
    val matchTime: Int?,
    val stoppageMin: Int?,
) : Fragment.Data {
    typealias YellowCardPlayer = com.valvorix.core.core_network.fragment.WrapperFragment.Wrapped
    data class Player(
        val __typename: String,
        val statPlayerFragment : StatPlayerFragment
    )
}
