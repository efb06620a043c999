/*
 * Data-layer counterpart of the search interactors: loadRecommendations matches SearchInteractor
 * and searchTag matches SearchPaginationInteractor.execute, each wrapping its model in
 * OperationResult.
 */
package com.example.feature_search.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.models.SearchResponse

/**
 * Recommended tags and tag search, both for the region the settings hold.
 */
interface SearchRepository {
    suspend fun loadRecommendations(): OperationResult<SearchResponse>

    suspend fun searchTag(query: String): OperationResult<SearchResult>
}
