/*
 * Implements loadTransfers by forwarding the tournament and season ids to the repository's
 * loadPlayerStats and returning its result unchanged.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

class PlayersSeasonUseCaseImpl(
    private val repository: PlayersRepository
) : GetPlayerSeasonMatchesStatsInteractor {

    /**
     * Both ids are Strings, so the named arguments guard against passing them in swapped
     * positions.
     */
    override suspend fun loadTransfers(
        tournamentId: String,
        seasonId: String
    ) = repository.loadPlayerStats(
        tournamentId = tournamentId,
        seasonId = seasonId
    )
}
