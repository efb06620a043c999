package com.valvorix.common.common_bl.teams.domain



interface TeamPlayersLoader {
    suspend fun loadTeamPlayers(teamId: String, number: Int?, list: List<Any?>): Any?

}
