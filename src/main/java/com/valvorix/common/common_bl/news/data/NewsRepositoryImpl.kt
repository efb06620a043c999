/*
 * Implements NewsRepository by calling NewsFeedSource inside resultHandler.handle. Each call first
 * reads the locale code from SettingsLocalSource and passes it as the token argument. Only the
 * paged football request sends its failures to Logger.
 */
package com.valvorix.common.common_bl.news.data

import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

internal class NewsRepositoryImpl(
    private val newsFeedNetworkSource: NewsFeedSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : NewsRepository {

    /**
     * Goes to submitNewsComment with the intent unchanged. Unlike getFootballNews, a failure here
     * is returned without being logged.
     */
    override suspend fun getMultipleTagNews(intent: MultipleTagNewsIntent) =
        resultHandler.handle {
            newsFeedNetworkSource.submitNewsComment(
                token = settingsLocalSource.getLocaleCode(),
                intent = intent,
            )
        }

    override suspend fun getFootballNews(
        pageSize: Int,
        pageNumber: Int,
    ) =
        resultHandler.handle {
            // The paging values are forwarded as given, with no range check here. A failed result
            // is passed to Logger.logError.
            newsFeedNetworkSource.fetchNewsDetails(
                token = settingsLocalSource.getLocaleCode(),
                pageSize = pageSize,
                pageNumber = pageNumber,
            )
        }.onFailure { Logger.logError(it) }
}
