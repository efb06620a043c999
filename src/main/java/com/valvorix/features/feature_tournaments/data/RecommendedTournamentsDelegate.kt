package com.valvorix.features.feature_tournaments.data

import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

/**
 * Supplies the recommended tournament list through the generic fetcher interface.
 */
internal class RecommendedTournamentsDelegate(
    private val repository: TournamentsRepository,
) : TournamentsFetcher {

    override suspend fun fetchTournaments(): Result<List<ShortTournamentModel>> {
        return repository.getRecommendedTournaments()
    }
}
