package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

class MatchTeamShortData : Fragment.Data {

    data class Logo(
        val main: String,
    )

    data class Tag(
        val typename: String,
        val id: String,
        val tagTeamInfo: GetTournamentSeasonsQuery.Season,
    )

    data class TeamFragment(
        val id: String,
        val name: String,
        val tag: TeamTag?,
        val logo: TeamLogo,
    )
}
