/*
 * Declares suspending player statistics calls keyed by player, team or tournament ids. Two of them
 * page with take and page, carry settings and a token, and wrap ContentWithStats in
 * OperationResult, while the rest return domain models directly.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.core.core_network.models.ContentWithStats

/**
 * Suspending player and match statistics queries.
 */
interface PlayerStatsSource {

    suspend fun fetchPlayerStats(playerId: String, seasonName: String): PlayerKeyStatistic

    /**
     * Takes the same arguments as fetchStatsRanking, plus a mainTeamId and a maxLevel.
     */
    suspend fun fetchMatchStats(playerId: String, mainTeamId: String, settings: String, take: Int, page: Int, maxLevel: Int, token: String): OperationResult<ContentWithStats>

    suspend fun fetchStatsRanking(playerId: String, settings: String, take: Int, page: Int, token: String): OperationResult<ContentWithStats>

    suspend fun fetchStatsByPlayer(playerId: String): PlayerInfo

    /**
     * Needs a tournament id and season together with settings, and returns a list of
     * PlayerWithKeyStat.
     */
    suspend fun fetchSeasonStats(playerId: String, tournamentId: String, tournamentSeason: String, settings: String): List<PlayerWithKeyStat>

    suspend fun fetchPlayerStatsByTeam(tournamentId: String, locale: String, limit: Int): PlayerRankingStats
}
