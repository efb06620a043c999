/*
 * Posts repository whose two methods share one pattern. Each reads the locale code from settings
 * and the user from the user data source, then calls a feed endpoint inside ResultHandler.handle.
 * refreshPosts fetches tag posts and loadPosts fetches popular tag posts. Any failure is logged
 * through Logger, and the value onFailure yields is what the caller receives.
 */
package com.valvorix.common.common_bl.posts.data

import com.valvorix.common.common_bl.posts.domain.PostsRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource

class PostsRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource,
    private val resultHandler: ResultHandler
) : PostsRepository {

    override suspend fun refreshPosts(
        tagId: String,
        pageSize: Int,
        pageNumber: Int
    ) = resultHandler.handle {
        // The with block lets the fetch call resolve on the network source without repeating the
        // receiver.
        with(postsFeedNetworkSource) {
            // Settings are read on every call, so a changed locale takes effect on the next
            // request. The value is kept in currentToken.
            val currentToken = settingsLocalSource.getLocaleCode()
            // The user is fetched fresh each time and passed as the last argument of the fetch.
            val userJwtToken = userDataLocalSource.getUser()
            fetchTagPosts(tagId, currentToken, pageSize, pageNumber, userJwtToken)
        }
    }.onFailure { error -> Logger.logError(error) }

    override suspend fun loadPosts(
        tagId: String,
        pageSize: Int,
        pageNumber: Int
    ) = resultHandler.handle {
        with(postsFeedNetworkSource) {
            val currentToken = settingsLocalSource.getLocaleCode()
            val userJwtToken = userDataLocalSource.getUser()
            // This is the only line that differs from refreshPosts: it uses the popular-posts
            // endpoint with the same arguments.
            fetchTagPopularPosts(tagId, currentToken, pageSize, pageNumber, userJwtToken)
        }
    }.onFailure { error -> Logger.logError(error) }

}
