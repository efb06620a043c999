/*
 * Implements load by passing the player id straight to the repository's loadCareer and returning
 * its result without change.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository

class PlayersUseCaseImpl(
    private val repository: PlayersRepository
) : GetPlayerLastMatchStatsInfoInteractor {

    override suspend fun load(playerId: String) =
        repository.loadCareer(playerId = playerId)
}
