/*
 * Implements loadStats by handing the player and season ids to the repository's loadTransfers and
 * returning its result untouched.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

class PlayersTagStatisticsUseCaseImpl(
    private val repository: PlayersRepository
) : GetPlayerMatchStatsInfoInteractor {
    /**
     * Named arguments keep the two String ids from being swapped when the parameter lists change.
     */
    override suspend fun loadStats(
        playerId: String,
        seasonId: String
    ) = repository.loadTransfers(
        playerId = playerId,
        seasonId = seasonId
    )
}
