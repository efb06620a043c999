/*
 * fetchTournamentById returns a list wrapped in OperationResult, not a single tournament. The
 * group view model passes its group id here for BY_COUNTRY groups.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * Contract for loading one tournament by its id, resumed through the coroutine continuation.
 */
interface TournamentByIdFetcher {
    suspend fun fetchTournamentById(id: String): OperationResult<List<Tournament>>
}
