/*
 * Adapts TournamentsRepository to TournamentByIdFetcher: the id given to fetchTournamentById is
 * passed as the country id of getShortTournamentListByCountryId, and that OperationResult is
 * returned untouched.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.features.feature_tournaments.domain.TournamentByIdFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class ShortTournamentsByCountryDelegate(
    private val repository: TournamentsRepository,
) : TournamentByIdFetcher {

    override suspend fun fetchTournamentById(
        id: String,
    ): OperationResult<List<Tournament>> {
        return repository.getShortTournamentListByCountryId(id = id)
    }
}
