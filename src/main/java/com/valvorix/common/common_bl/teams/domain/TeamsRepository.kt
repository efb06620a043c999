package com.valvorix.common.common_bl.teams.domain

import android.util.Range

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.core.core_network.models.TeamRequest



/**
 * Combines every team loader signature in one interface. Each method matches its single-purpose
 * loader, so one object can back all of them.
 */
interface TeamsRepository {
    suspend fun loadPlayerStats(teamId: String, playerStatAttribute: PlayerStatAttribute, list: List<Any?>): Any?

    /**
     * Same parameters as loadPlayerStats, but a distinct entry point.
     */
    suspend fun loadPlayerStatsFiltered(teamId: String, playerStatAttribute: PlayerStatAttribute, list: List<Any?>): Any?

    suspend fun loadTeamAchievements(teamId: String): Any?

    suspend fun loadTeamByRequest(request: TeamRequest): Any?

    suspend fun loadTeamForm(teamId: String): Any?

    suspend fun loadTeamHonors(teamId: String, seasonId: String): Any?

    suspend fun loadTeamInfo(teamId: String): Any?

    suspend fun loadTeamMatches(teamId: String): Any?

    suspend fun loadTeamPlayers(teamId: String, number: Int?, list: List<Any?>): Any?

    suspend fun loadTeamRoster(teamId: String): Any?

    suspend fun loadTeamSeason(teamId: String, seasonId: String): Any?

    suspend fun loadTeamSquad(teamId: String): Any?

    suspend fun loadTeamStat(teamId: String, teamStatAttribute: TeamStatAttribute): Any?

    suspend fun loadTeamStats(teamId: String, number: Int?, list: List<Any?>, additionalList: List<Any?>): Any?

    suspend fun loadTeamStatsInRange(teamId: String, range: Range<*>): Any?

    suspend fun loadTeamTransfers(teamId: String): Any?
}
