/*
 * Turns a tag id and paging values into one FeedData page by calling
 * LeaderboardSource.loadClubMainFeed inside resultHandler.handle. The settings source supplies the
 * locale code for each request, and failures go to Logger.logError.
 */
package com.valvorix.common.common_bl.main_feed.data

import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource

/**
 * Loads a tag's main feed page by page. Locale and language are read on every call, so a change
 * applies from the next page on.
 */
class MainFeedRepositoryImpl(
    private val mainFeedNetworkSource: LeaderboardSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource,
    private val resultHandler: ResultHandler,
) : MainFeedRepository {

    /**
     * The network call throws on an empty answer; resultHandler turns that into a failure, which
     * is logged and returned.
     */
    override suspend fun loadFeed(
        categoryId: String,
        page: Int,
        limit: Int,
    ): OperationResult<FeedData> = resultHandler.handle {
        // Named arguments keep the mapping explicit: categoryId becomes tagId, limit becomes
        // pageSize, and getLocaleCode() fills both locale and language. For example,
        // loadFeed("t1", 2, 20) asks for page 2 with 20 items for tag t1. The page number is
        // passed through unchanged, so its base is whatever the source expects.
        mainFeedNetworkSource.loadClubMainFeed(
            locale = settingsLocalSource.getLocaleCode(),
            pageNumber = page,
            pageSize = limit,
            language = settingsLocalSource.getLocaleCode(),
            tagId = categoryId,
        )
    }.onFailure { error -> Logger.logError(error) }
}
