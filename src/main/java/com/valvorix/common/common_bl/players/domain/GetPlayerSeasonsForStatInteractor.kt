/*
 * One suspend call, loadCareer, maps a player id to PlayerSeasonsAndTournaments, wrapped in
 * OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments

interface GetPlayerSeasonsForStatInteractor {

    suspend fun loadCareer(playerId: String): OperationResult<PlayerSeasonsAndTournaments>
}
