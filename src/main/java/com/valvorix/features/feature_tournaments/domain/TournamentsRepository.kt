/*
 * Provides two suspending reads, both wrapped in OperationResult: the whole RecommendedTournaments
 * set, and a short tournament list for the id passed, which the method name calls a country id.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * Tournament data source; the selected list and the list for a given id are loaded separately.
 */
interface TournamentsRepository {
    suspend fun getRecommendedTournaments(): OperationResult<RecommendedTournaments>

    suspend fun getShortTournamentListByCountryId(id: String): OperationResult<List<Tournament>>
}
