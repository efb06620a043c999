/*
 * A single suspend call from a query String to a SearchResult, the same signature as
 * SearchRepository.searchTag.
 */
package com.example.feature_search_api.interactor.search

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult

/**
 * Runs one tag search for the typed query.
 */
interface SearchPaginationInteractor {
    suspend fun execute(query: String): OperationResult<SearchResult>
}
