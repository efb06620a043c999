package com.valvorix.common.common_bl.teams.domain


import kotlin.collections.CollectionsKt

interface TeamStatsLoader {
    suspend fun loadTeamStats(teamId: String, number: Int?, list: List<Any?>, additionalList: List<Any?>): Any?

}
