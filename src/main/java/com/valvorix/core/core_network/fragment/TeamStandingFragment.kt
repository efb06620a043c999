/*
 * Holds a team's standings as three lists, away, home and total, where each Home or Total entry
 * pairs its __typename with a standing line fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamStandingFragment(
  val away: List<AwayStandingFragment.Away>,
  val home: List<Home>,
  val total: List<Total>
) : Fragment.Data {
  data class Away(
    val __typename: String,
    val standingLineWithAwayFragment: StandingLineWithAwayFragment
  )

  data class Home(
    val __typename: String,
    val standingLineWithHomeFragment: StandingLineWithHomeFragment
  )

  data class Total(
    val __typename: String,
    val standingLineWithTotalFragment: StandingLineWithTotalFragment
  )
}
