/*
 * Holds a standings table line together with its last away matches; each list entry carries its
 * typename and a match-result fragment, and both the list and its entries may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class StandingLineWithAwayFragment(
    val __typename: String,
    val lastAwayMatches: StandingLineWithAwayFragment.LastAwayMatches,
    val tableLineFragment: TableLineFragment
) : Fragment.Data {
    data class LastAwayMatches(
        val lastFiveSeason: List<LastFiveSeason?>?
    )

    data class LastFiveSeason(
        val __typename: String,
        val lastMatchResultFragment: LastMatchResultFragment
    )
}
