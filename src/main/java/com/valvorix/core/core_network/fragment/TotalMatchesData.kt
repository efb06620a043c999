/*
 * Wraps an optional list of possibly null last-five-season entries, reusing that entry type from
 * StandingLineWithAwayFragment through an alias.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TotalMatchesData : Fragment.Data {
    typealias LastFiveSeason = com.valvorix.core.core_network.fragment.StandingLineWithAwayFragment.LastFiveSeason

    data class LastFiveSeasons(
        val lastFiveSeason: List<LastFiveSeason?>?,
    )
}
