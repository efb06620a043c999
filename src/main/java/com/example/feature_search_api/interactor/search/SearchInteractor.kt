/*
 * A single suspend call with no arguments, returning SearchResponse in an OperationResult, the
 * same signature as SearchRepository.loadRecommendations.
 */
package com.example.feature_search_api.interactor.search

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.SearchResponse

/**
 * Loads the tags recommended on the search screen before anything is typed.
 */
interface SearchInteractor {
    suspend fun loadRecommendations(): OperationResult<SearchResponse>
}
