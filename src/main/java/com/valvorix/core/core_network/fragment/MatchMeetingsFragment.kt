/*
 * Holds a meetings result: a nullable list of possibly null matches, plus an optional record
 * counting draws, losses, matches and wins.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchMeetingsFragment(
  val matches: List<MatchContainerFragment.Match?>?,
  val stat: RecordStatsFragment.Stat?,
) : Fragment.Data {
  data class Match(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment,
  )

  data class Stat(
    val draw: Int,
    val loss: Int,
    val matches: Int,
    val win: Int,
  )
}
