/*
 * Makes a single suspending call for RecommendedTournaments. The group view model uses it when the
 * data holder lacks the list it needs.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments

/**
 * Contract for loading the tournament list; the result arrives through the Kotlin coroutine
 * continuation.
 */
interface TournamentsFetcher {
    suspend fun fetchTournaments(): OperationResult<RecommendedTournaments>
}
