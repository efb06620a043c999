/*
 * Implements loadCareer by passing the tournament id unchanged to the repository's loadPlayer and
 * returning that result as is.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

class PlayerUseCaseImpl(
    private val repository: PlayersRepository
) : GetPlayerSeasonsForStatInteractor {

    override suspend fun loadCareer(tournamentId: String) =
        repository.loadPlayer(tournamentId)
}
