/*
 * Holds LastHomeMatches, a nullable list of LastFiveSeason entries, any of which may itself be
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TeamSeasonFormFragment : Fragment.Data {
    typealias LastFiveSeason = com.valvorix.core.core_network.fragment.StandingLineWithHomeFragment.LastFiveSeason

    data class LastHomeMatches(
        val lastFiveSeason: List<LastFiveSeason?>?,
    )
}
