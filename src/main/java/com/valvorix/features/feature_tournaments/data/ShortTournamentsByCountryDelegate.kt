package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.TournamentByIdFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

/**
 * Passes the given id straight to the repository as the country id.
 */
internal class ShortTournamentsByCountryDelegate(
    private val repository: TournamentsRepository,
) : TournamentByIdFetcher {

    override suspend fun fetchTournamentById(
        id: String,
    ): Result<List<ShortTournamentModel>> {
        return repository.getShortTournamentListByCountryId(id = id)
    }
}
