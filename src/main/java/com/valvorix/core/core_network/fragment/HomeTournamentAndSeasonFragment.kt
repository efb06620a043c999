/*
 * Holds an optional home tournament with its name and seasons, each season keeping its __typename
 * next to a nested SeasonTournamentFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class HomeTournamentAndSeasonFragment(
    val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
) : Fragment.Data {
    data class HomeTournamentTeamSeasonRaw(
        val name: String,
        val seasons: List<Season>,
    )

    data class Season(
        val __typename: String,
        val seasonTournamentFragment: SeasonTournamentFragment,
    )
}
