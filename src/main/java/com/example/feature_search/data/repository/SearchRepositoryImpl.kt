/*
 * Fetches search data for the user's locale: recommendations run inside ResultHandler and have
 * failures logged, while tag searches return the network source's result directly. Both calls read
 * the locale code from SettingsLocalSource on every call, so a changed setting applies to the next
 * request.
 */
package com.example.feature_search.data.repository

import com.example.feature_search.domain.repository.SearchRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.SearchResponse
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class SearchRepositoryImpl(
    private val networkSource: SearchNetworkSource,
    private val recommendationsNetworkSource: RecommendationsNetworkSource,
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: SettingsLocalSource,
) : SearchRepository {

    override suspend fun loadRecommendations(): OperationResult<SearchResponse> =
        resultHandler.handle {
            val currentRegion = settingsLocalSource.getLocaleCode()
            recommendationsNetworkSource.getRecommendations(currentRegion)
        }.onFailure {
            // Failures are logged here, and the value produced by onFailure is what
            // loadRecommendations returns.
            Logger.logError(it)
        }

    /**
     * Unlike loadRecommendations, this call is not wrapped in resultHandler.handle and logs
     * nothing; the OperationResult comes straight from SearchNetworkSource.
     */
    override suspend fun searchTag(query: String): OperationResult<SearchResult> =
        networkSource.search(query, settingsLocalSource.getLocaleCode())
}
