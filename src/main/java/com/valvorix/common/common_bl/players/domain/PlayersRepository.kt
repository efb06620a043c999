/*
 * Suspend data-access contract for player statistics; each call returns its value wrapped in
 * OperationResult for the interactors to pass on.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData

/**
 * Player statistics: seasons with stats, season match stats, last match stats and stats of one
 * match.
 */
interface PlayersRepository {

    suspend fun loadPlayer(playerId: String): OperationResult<PlayerSeasonsAndTournaments>

    /**
     * Keyed by a tournament id and a season id rather than a player id, unlike the other calls
     * here.
     */
    suspend fun loadPlayerStats(tournamentId: String, seasonId: String): OperationResult<MatchesStatsData>

    suspend fun loadCareer(playerId: String): OperationResult<MatchStatsInfo>

    suspend fun loadTransfers(playerId: String, seasonId: String): OperationResult<MatchStatsInfo>
}
