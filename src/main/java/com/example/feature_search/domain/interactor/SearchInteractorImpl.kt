/*
 * Runs tag searches for SearchPaginationInteractor after a fixed one-second wait, then returns the
 * repository's result as is.
 */
package com.example.feature_search.domain.interactor

import com.example.feature_search.domain.repository.SearchRepository
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult
import kotlinx.coroutines.delay

class SearchInteractorImpl(
    private val repository: SearchRepository,
) : SearchPaginationInteractor {

    override suspend fun execute(query: String): OperationResult<SearchResult> {
        // задержка перед запросом поиска
        delay(1000)
        // Because delay suspends in a cancellable way, no request is sent if the caller's
        // coroutine is cancelled during the wait.
        return repository.searchTag(query)
    }
}
