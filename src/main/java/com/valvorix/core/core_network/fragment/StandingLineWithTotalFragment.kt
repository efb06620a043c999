/*
 * Pairs a __typename with a lastTotalMatches value typed as TotalMatchesData.LastFiveSeasons and a
 * nested TableLineFragment, all in one immutable Fragment.Data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class StandingLineWithTotalFragment(
    val __typename: String,
    val lastTotalMatches: TotalMatchesData.LastFiveSeasons,
    val tableLineFragment: TableLineFragment,
) : Fragment.Data {
    data class LastTotalMatches(
        val lastFiveSeason: List<LastFiveSeason>?,
    )

    data class LastFiveSeason(
        val __typename: String,
        val lastMatchResultFragment: LastMatchResultFragment,
    )
}
