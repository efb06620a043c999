/*
 * Holds a nullable lastFive list of nullable entries; each entry pairs a match, carrying
 * __typename and short match data, with an optional StatResult.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatResult

data class TeamLastMatchesFragment(
  val lastFive: List<LastFive?>?,
) : Fragment.Data {
  data class LastFive(
    val match: Match,
    val result: StatResult?,
  )

  data class Match(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment,
  )
}
