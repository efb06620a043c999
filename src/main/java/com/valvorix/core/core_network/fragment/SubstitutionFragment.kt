/*
 * Holds one substitution entry: the outgoing and incoming players, each carrying a __typename and
 * a StatPlayerFragment, plus team, matchTime and stoppageMin, all nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class SubstitutionFragment(
   val playerOut: PlayerOut?,
   val playerIn: PlayerIn?,
   val team: String?,
   val matchTime: Int?,
   val stoppageMin: Int?,
)  : Fragment.Data {
   data class PlayerOut(
      val __typename: String,
      val statPlayerFragment: StatPlayerFragment,
   )

   data class PlayerIn(
      val __typename: String,
      val statPlayerFragment: StatPlayerFragment,
   )
}
