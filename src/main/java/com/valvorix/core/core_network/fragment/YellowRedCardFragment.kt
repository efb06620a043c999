/*
 * Holds a card event's optional player, team, match time and stoppage minutes; Player pairs a
 * __typename with a player stats fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class YellowRedCardFragment(
  val player: Player?,
  val team: String?,
  val matchTime: Int?,
  val stoppageMin: Int?
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val statPlayerFragment: StatPlayerFragment
  )
}
