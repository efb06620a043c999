/*
 * Holds the data for this fragment. Every top-level field may be null, and Player pairs a
 * __typename with an embedded StatPlayerFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class RedCardFragment(
  val player: Player?,
  val team: String?,
  val matchTime: Int?,
  val stoppageMin: Int?,
) : Fragment.Data {
  data class Player(
    val __typename: String,
    val statPlayerFragment: StatPlayerFragment,
  )
}
