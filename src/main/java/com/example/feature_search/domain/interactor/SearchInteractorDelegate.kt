/*
 * Implements SearchInteractor by passing recommendation loading straight to SearchRepository. The
 * OperationResult is returned unchanged, whether it is a success or a failure.
 */
package com.example.feature_search.domain.interactor

import com.example.feature_search.domain.repository.SearchRepository
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.SearchResponse

internal class SearchInteractorDelegate(
    private val repository: SearchRepository
) : SearchInteractor {
    override suspend fun loadRecommendations(): OperationResult<SearchResponse> {
        return repository.loadRecommendations()
    }

}
