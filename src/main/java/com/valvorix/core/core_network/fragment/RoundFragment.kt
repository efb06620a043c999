/*
 * Carries id, name, startDate and endDate strings plus an optional TeamStanding pairing __typename
 * with a TeamStandingFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class RoundFragment(
  val id: String,
  val name: String,
  val startDate: String,
  val endDate: String,
  val teamStanding: TeamStanding?,
) : Fragment.Data {
  data class TeamStanding(
    val __typename: String,
    val teamStandingFragment: TeamStandingFragment,
  )
}
