/*
 * Suspend data-access contract for tournaments whose calls share result types with the tournament
 * loader interfaces: seasons, top players, participants and transfer tournaments.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats

interface TournamentTopPlayersRepository {

    /**
     * OperationResult<*> hides the element type, so callers cast the success value.
     */
    suspend fun loadTournamentSeasons(tournamentId: String): OperationResult<*>

    /**
     * Default-argument helper for loadTournamentTopPlayersStats: an omitted limit is 3.
     */
    suspend fun loadTournamentTopPlayersStats(tournamentId: String, limit: Int = 3): OperationResult<PlayerRankingStats>

    /**
     * Also star-projected, so participants come back untyped.
     */
    suspend fun getTournamentParticipants(tournamentId: String): OperationResult<*>

    /**
     * Suspend call that takes no tournament id.
     */
    suspend fun getTopTournamentsForTransfers(): OperationResult<List<TournamentIncludeTransferWindowsModel>>
}
