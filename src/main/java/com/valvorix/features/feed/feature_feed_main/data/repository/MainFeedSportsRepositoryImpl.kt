/*
 * Loads the main feed and its later pages from network sources and turns each OperationResult into
 * a MainFeedResult. loadFeed goes through getCleanLoadSource, which calls fetchLeaderboardRanking
 * until a sports list is cached and fetchLeaderboard after that. The first non-empty sports list
 * received stays in this instance and is returned by every later successful loadFeed. loadFeedPage
 * reads posts from PostsFeedNetworkSource and never touches that cache.
 */
package com.valvorix.features.feed.feature_feed_main.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.source.LeaderboardSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_main.domain.models.MainFeedResult
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository

internal class MainFeedSportsRepositoryImpl(
    private val mainFeedNetworkSource: LeaderboardSource,
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource
) : MainFeedRepository {

    // Sports list from the last load that returned one; reused while it is not empty
    private var cachedData: List<Sport> = emptyList()

    /**
     * Both branches send the same arguments. For example, the first call sees an empty cache and
     * uses the ranking call; if that response lists sports, later calls switch to
     * fetchLeaderboard, but if it lists none, the next call uses the ranking call again.
     */
    private suspend fun getCleanLoadSource(sport: Sport, refresh: Boolean): OperationResult<HomeContent> {
        val sportFilter = sport.toSportList()
        val result = if (cachedData.isEmpty()) {
            mainFeedNetworkSource.fetchLeaderboardRanking(
                sports = sportFilter,
                settings = settingsLocalSource.getLocaleCode(),
                filterPoolCount = FILTER_POOL_COUNT,
                latestCount = LATEST_COUNT,
                refresh = refresh,
                user = userDataLocalSource.getUser()
            )
        } else {
            mainFeedNetworkSource.fetchLeaderboard(
                sports = sportFilter,
                settings = settingsLocalSource.getLocaleCode(),
                filterPoolCount = FILTER_POOL_COUNT,
                latestCount = LATEST_COUNT,
                refresh = refresh,
                user = userDataLocalSource.getUser()
            )
        }
        return result
    }

    // No sport filter (null) for the default sport
    private fun Sport.toSportList() = if (isDefault) null else listOf(id)

    override suspend fun loadFeed(sport: Sport, refresh: Boolean): MainFeedResult {
        // The refresh flag passed in is forwarded to the load for any sport.
        return when (val result = getCleanLoadSource(sport, refresh)) {
            is OperationResult.Success -> {
                val postsData = result.data
                // Null featured or latest lists become empty lists. Once a list is cached, it wins
                // over the response: with [A, B] cached, a response listing [A, B, C] still yields
                // [A, B].
                MainFeedResult(
                    posts = postsData.featured.orEmpty(),
                    hasMore = postsData.hasMore,
                    news = postsData.latest.orEmpty(),
                    sports = if (cachedData.isNotEmpty()) cachedData else postsData.sports,
                    pinnedPost = postsData.pinnedPost
                ).also {
                    // When the cache is non-empty, it.sports is the cache itself, so this write
                    // only changes the cache while it is still empty.
                    if (postsData.sports.isNotEmpty()) {
                        cachedData = it.sports
                    }
                }
            }

            is OperationResult.Error -> {
                // Only the error is filled in; no posts, news or sports from earlier loads are
                // carried over.
                MainFeedResult(error = result.error)
            }
        }
    }

    override suspend fun loadFeedPage(
        offset: Int,
        sport: Sport,
        refresh: Boolean
    ): MainFeedResult {
        val sportFilter = sport.toSportList()
        // The offset goes unchanged into pageNumber, with LIMIT items per page. Only the featured
        // posts and hasMore are taken from the response.
        return when (val result = postsFeedNetworkSource.loadPosts(
            sportIds = sportFilter,
            language = settingsLocalSource.getLocaleCode(),
            tagId = "",
            pageSize = LIMIT,
            pageNumber = offset,
            allowEmpty = false,
            locale = userDataLocalSource.getUser()
        )) {
            is OperationResult.Success -> {
                val postsData = result.data
                MainFeedResult(
                    posts = postsData.featured.orEmpty(),
                    hasMore = postsData.hasMore
                )
            }

            is OperationResult.Error -> {
                MainFeedResult(error = result.error)
            }
        }
    }

    /**
     * FILTER_POOL_COUNT and LATEST_COUNT go to both leaderboard calls, and LIMIT is the page size
     * for loadFeedPage.
     */
    private companion object {
        private const val FILTER_POOL_COUNT = 10
        private const val LATEST_COUNT = 20
        private const val LIMIT = 20
    }
}
