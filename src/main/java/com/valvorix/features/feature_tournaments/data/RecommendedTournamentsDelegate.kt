/*
 * Adapts TournamentsRepository to the TournamentsFetcher interface by returning the repository's
 * recommended-tournaments result unchanged, so success and failure handling stay with the
 * repository.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

internal class RecommendedTournamentsDelegate(
    private val repository: TournamentsRepository,
) : TournamentsFetcher {

    override suspend fun fetchTournaments(): OperationResult<RecommendedTournaments> {
        return repository.getRecommendedTournaments()
    }
}
