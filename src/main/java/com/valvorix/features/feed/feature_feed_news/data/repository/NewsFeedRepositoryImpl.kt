/*
 * Turns network news results into NewsFeedState values for the news feed, and sends the locale
 * code from settings with every request. The public loaders lead to two private paths: loadMore
 * for paging, and reload for first loads by sport or by tag. In reload, getReloadSource picks one
 * of three network calls. reload also keeps a sports list in cachedNews, which decides the request
 * type and supplies the sports of later states. A failed request becomes a state that holds only
 * the error.
 */
package com.valvorix.features.feed.feature_feed_news.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository

class NewsFeedRepositoryImpl(
    private val newsFeedNetworkSource: NewsFeedSource,
    private val settingsLocalSource: SettingsLocalSource,
) : NewsFeedRepository {

    private companion object

    // Sports list kept from the first reload that returned one
    private var cachedNews: List<Sport> = emptyList()

    /**
     * The refresh argument is not passed on, so loadMore runs with forceReload false and the cache
     * is never cleared on this path.
     */
    override suspend fun loadNewsPage(
        query: String?,
        page: Int,
        limit: Int,
        refresh: Boolean,
    ): NewsFeedState = loadMore(
        page = page,
        query = query,
        limit = limit
    )

    /**
     * shouldClearCache is always true here, while the caller's refresh only sets forceReload.
     */
    override suspend fun loadNewsBySource(
        sport: Sport?,
        limit: Int,
        refresh: Boolean,
    ): NewsFeedState = reload(
        sport = sport,
        limit = limit,
        forceReload = refresh,
        refresh = true
    )

    /**
     * Always starts at page 1 with forceReload false; name, logo and category are used only to
     * build the tag header in reload.
     */
    override suspend fun loadNewsByTag(
        tag: String?,
        category: TagCategory?,
        name: String?,
        logo: String?,
        tagId: String?,
        limit: Int,
    ): NewsFeedState = reload(
        query = tag,
        page = 1,
        name = name,
        logo = logo,
        tagId = tagId,
        category = category,
        limit = limit,
        refresh = true
    )

    override suspend fun loadMoreNews(
        page: Int,
        sport: Sport?,
        refresh: Boolean,
        limit: Int,
        isClubPosts: Boolean,
    ): NewsFeedState = loadMore(
        page = page,
        sport = sport,
        limit = limit,
        refresh = refresh
    )

    /**
     * A null sport or the default sport gives null, so no sport filter is sent; any other sport
     * gives a one-element list with its id.
     */
    private fun Sport?.toSingletonList(): List<String>? {
        return if (this != null && !isDefault) listOf(id) else null
    }

    private suspend fun loadMore(
        page: Int,
        query: String? = null,
        limit: Int,
        sport: Sport? = null,
        refresh: Boolean = false,
        isClubPosts: Boolean? = null,
    ): NewsFeedState {
        // Page requests never clear the cache, and always send isFirstPage as true whatever the
        // page number.
        val result = newsFeedNetworkSource.fetchNewsFeedPage(
            sportsId = sport.toSingletonList(),
            query = query,
            locale = settingsLocalSource.getLocaleCode(),
            limit = limit,
            page = page,
            shouldClearCache = false,
            forceReload = refresh,
            isLatestFirst = isClubPosts,
            isFirstPage = true
        )
        return when (result) {
            is OperationResult.Success -> {
                val content = result.data
                val news = content.news ?: emptyList()
                // loading mirrors hasMore, so the caller can keep paging while it is true; news
                // that is null becomes an empty list.
                NewsFeedState(
                    loading = content.hasMore,
                    news = news
                )
            }

            is OperationResult.Error -> NewsFeedState(error = result.error)
        }
    }

    /**
     * The branches are tested in order. For example, the first loadNewsBySource call with an empty
     * cache takes the filtered call, and once a reload has cached sports the same call goes to
     * fetchNewsFeedPage. Both public reload callers leave isClubPosts null, so isFirstPage is sent
     * as null.
     */
    private suspend fun getReloadSource(
        sport: Sport?,
        forceReload: Boolean,
        query: String?,
        tagId: String?,
        category: TagCategory?,
        limit: Int,
        page: Int,
        refresh: Boolean,
        isClubPosts: Boolean?,
    ): OperationResult<HomeContent> = when {
        // No query and no cached sports yet: filtered feed
        query == null && cachedNews.isEmpty() -> newsFeedNetworkSource.fetchNewsFiltered(
            sportsId = sport.toSingletonList(),
            locale = settingsLocalSource.getLocaleCode(),
            limit = limit,
            page = page,
            shouldClearCache = refresh,
            forceReload = forceReload,
            isLatestFirst = isClubPosts,
            isFirstPage = isClubPosts
        )

        // Used only for a tag search whose category is FOOTBALL_TEAM; page, sport and the cache
        // flags are not sent, and a null tagId is sent as an empty club string.
        query != null && category == TagCategory.FOOTBALL_TEAM -> newsFeedNetworkSource.fetchNewsByTag(
            tag = query,
            locale = settingsLocalSource.getLocaleCode(),
            limit = limit,
            club = tagId ?: ""
        )

        else -> newsFeedNetworkSource.fetchNewsFeedPage(
            sportsId = sport.toSingletonList(),
            query = query,
            locale = settingsLocalSource.getLocaleCode(),
            limit = limit,
            page = page,
            shouldClearCache = refresh,
            forceReload = forceReload,
            isLatestFirst = isClubPosts,
            isFirstPage = isClubPosts
        )
    }

    private suspend fun reload(
        query: String? = null,
        page: Int = 1,
        name: String? = null,
        logo: String? = null,
        tagId: String? = null,
        category: TagCategory? = null,
        sport: Sport? = null,
        limit: Int,
        refresh: Boolean = false,
        forceReload: Boolean = false,
        isClubPosts: Boolean? = null,
    ): NewsFeedState {
        val result = getReloadSource(
            sport = sport,
            forceReload = forceReload,
            query = query,
            tagId = tagId,
            category = category,
            limit = limit,
            page = page,
            refresh = refresh,
            isClubPosts = isClubPosts
        )

        return when (result) {
            is OperationResult.Success -> {
                val content = result.data
                val news = content.news ?: emptyList()
                // Once sports are cached, they take priority over any list the server returns.
                val sports = cachedNews.takeIf { it.isNotEmpty() } ?: content.sports
                // A tag header is built only when a tagId is given; a missing name or logo becomes
                // an empty string and a missing category becomes ALL.
                val tagWithResults = if (tagId != null) {
                    TagWithResultsModel(
                        id = tagId,
                        name = name.orEmpty(),
                        logo = logo.orEmpty(),
                        tagCategory = category ?: TagCategory.ALL,
                        lastResults = content.lastMatchesStat
                    )
                } else {
                    null
                }
                NewsFeedState(
                    loading = content.hasMore,
                    news = news,
                    sports = sports,
                    tags = tagWithResults
                ).also { state ->
                    if (content.sports.isNotEmpty())
                        // state.sports is the cached list whenever the cache is already filled, so
                        // only the first non-empty list is stored. For example, a first reply with
                        // [A, B] caches [A, B], and a later reply with [C] still yields [A, B].
                        cachedNews = state.sports
                }
            }

            is OperationResult.Error -> NewsFeedState(error = result.error)
        }
    }
}
