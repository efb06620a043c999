package com.valvorix.common.common_bl.teams.domain


interface TeamSeasonLoader {
    suspend fun loadTeamSeason(teamId: String, seasonId: String): Any?

}
