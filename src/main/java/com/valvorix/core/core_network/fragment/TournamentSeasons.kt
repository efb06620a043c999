package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TournamentSeasons(
    val homeTournamentTeamSeasonRaw: SeasonSummary?,
) : Fragment.Data
