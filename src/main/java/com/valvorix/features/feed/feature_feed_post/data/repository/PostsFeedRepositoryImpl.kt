/*
 * Turns feed requests into calls on PostsFeedNetworkSource and maps each OperationResult into a
 * PostsFeedState. fetchPostsByCount and fetchPostsByTag go through reload, which always asks for
 * the first page and lets getPostsSource pick the network call. fetchPostsPage and fetchPostsAfter
 * go through loadMore to fetch later pages. The only shared state is cachedItems, which
 * fetchPostsByCount fills. Once it is non-empty, untagged reloads take a different network call,
 * and reload returns the cached sports instead of the ones in the response.
 */
package com.valvorix.features.feed.feature_feed_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository

class PostsFeedRepositoryImpl(
    private val postsFeedNetworkSource: PostsFeedNetworkSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource
) : PostsFeedRepository {

    // Sports from the last reload that returned any; reused instead of the sports of later responses
    private var cachedItems: List<Sport> = emptyList()

    private suspend fun getPostsSource(
        sports: List<String>?,
        tagId: String?,
        tagCategory: TagCategory?,
        teamName: String?,
        lang: String,
        limit: Int,
        page: Int,
        clearCache: Boolean,
        filter: PostsFeedFilter?
    ): OperationResult<HomeContent> {
        // Branch order matters. The filter is checked first, so POPULAR or EDITORIAL wins even
        // when a tag is given. Next, an untagged request with no cached sports uses loadPosts, and
        // a tag in the FOOTBALL_TEAM category uses fetchTeamPosts. Everything else goes to
        // fetchPostsByFilter, including untagged requests once sports are cached, possibly with a
        // null tagId.
        return when {
            filter == PostsFeedFilter.POPULAR -> postsFeedNetworkSource.fetchPopularPosts(
                sports,
                tagId.orEmpty(),
                limit,
                page,
                settingsLocalSource.getLocaleCode(),
                clearCache,
                userDataLocalSource.getUser()
            )

            filter == PostsFeedFilter.EDITORIAL -> postsFeedNetworkSource.fetchEditorialPosts(
                sports,
                tagId.orEmpty(),
                limit,
                page,
                settingsLocalSource.getLocaleCode(),
                clearCache,
                userDataLocalSource.getUser()
            )

            // Reached only while cachedItems is empty. For example, the first untagged
            // fetchPostsByCount lands here, and once that call caches a non-empty sports list,
            // later untagged reloads fall through to the else branch.
            tagId == null && cachedItems.isEmpty() -> postsFeedNetworkSource.loadPosts(
                sports,
                language = lang,
                tagId = "",
                pageSize = limit,
                pageNumber = page,
                allowEmpty = clearCache,
                locale = userDataLocalSource.getUser()
            )

            // A null teamName is sent as an empty string. The locale code is read from settings
            // here rather than taken from lang.
            tagId != null && tagCategory == TagCategory.FOOTBALL_TEAM -> postsFeedNetworkSource.fetchTeamPosts(
                tagId,
                teamName ?: "",
                settingsLocalSource.getLocaleCode(),
                limit,
                page,
                userDataLocalSource.getUser()
            )

            else -> postsFeedNetworkSource.fetchPostsByFilter(
                sports,
                lang,
                tagId,
                limit,
                page,
                clearCache,
                null,
                userDataLocalSource.getUser(),
                null
            )
        }
    }

    /**
     * Null or default sports give null, so no sport filter is sent. Any other sport gives a
     * one-element list holding its id; for example, a non-default sport with id "x" gives
     * listOf("x").
     */
    private fun Sport?.toSingletonList(): List<String>? {
        return if ((this != null) && !isDefault)
            listOf(id)
        else null
    }

    private suspend fun loadMore(
        filter: PostsFeedFilter? = null,
        limit: Int,
        page: Int,
        tagId: String? = null,
        sport: Sport? = null
    ): PostsFeedState {
        // Only the filter chooses the call here, with no tag-category or cache checks. clearCache
        // is always false, since this path only pages onward.
        val response = when (filter) {
            PostsFeedFilter.POPULAR -> postsFeedNetworkSource.fetchPopularPosts(
                lang = settingsLocalSource.getLocaleCode(),
                userId = userDataLocalSource.getUser(),
                sports = sport.toSingletonList(),
                limit = limit,
                page = page,
                tagId = tagId.orEmpty(),
                clearCache = false
            )

            PostsFeedFilter.EDITORIAL -> postsFeedNetworkSource.fetchEditorialPosts(
                lang = settingsLocalSource.getLocaleCode(),
                userId = userDataLocalSource.getUser(),
                sports = sport.toSingletonList(),
                limit = limit,
                page = page,
                tagId = tagId.orEmpty(),
                clearCache = false
            )

            else -> postsFeedNetworkSource.fetchPostsByFilter(
                sport.toSingletonList(),
                settingsLocalSource.getLocaleCode(),
                tagId,
                limit,
                page,
                false,
                null,
                userDataLocalSource.getUser(),
                null
            )
        }
        // On success only posts and hasNextPage are set, with a null featured list becoming empty.
        // Sports and tag keep PostsFeedState's defaults, and an error keeps only the error.
        return when (response) {
            is OperationResult.Success -> {
                val content = response.data
                PostsFeedState(
                    posts = content.featured ?: listOf(),
                    hasNextPage = content.hasMore
                )
            }

            is OperationResult.Error -> PostsFeedState(error = response.error)
        }
    }

    private suspend fun reload(
        filter: PostsFeedFilter?,
        sport: Sport? = null,
        tagId: String? = null,
        tagCategory: TagCategory? = null,
        teamName: String? = null,
        tagFirstName: String? = null,
        tagLastName: String? = null,
        limit: Int,
        clearCache: Boolean = false
    ): PostsFeedState {
        // A reload always starts from the first page
        val response = getPostsSource(
            sport.toSingletonList(),
            tagId,
            tagCategory,
            teamName,
            settingsLocalSource.getLocaleCode(),
            limit,
            1,
            clearCache,
            filter
        )
        // On success the state also carries sports and, when a tag was requested, tag details.
        return when (response) {
            is OperationResult.Success -> {
                val content = response.data
                PostsFeedState(
                    posts = content.featured ?: listOf(),
                    sports = if (cachedItems.isEmpty()) content.sports else cachedItems,
                    hasNextPage = content.hasMore,
                    tag = if (tagId != null) {
                        TagWithResultsModel(
                            id = tagId,
                            name = tagId,
                            logo = "",
                            tagCategory = tagCategory ?: TagCategory.FOOTBALL_PERSON,
                            lastResults = content.lastMatchesStat
                        )
                    } else null
                )
            }

            is OperationResult.Error -> PostsFeedState(error = response.error)
        }
    }

    override suspend fun fetchPostsPage(
        filter: PostsFeedFilter?,
        page: Int,
        limit: Int,
        item: Sport?
    ): PostsFeedState {
        // The sport is passed by name because tagId sits before it in loadMore's parameter list.
        return loadMore(filter, limit, page, sport = item)
    }

    override suspend fun fetchPostsByCount(
        item: Sport?,
        limit: Int,
        filter: PostsFeedFilter?
    ): PostsFeedState {
        // No tag is sent, and clearCache true is passed on to the network source.
        return reload(
            filter,
            item,
            limit = limit,
            clearCache = true
        ).apply {
            // Only a non-empty sports list replaces the cache, so a state whose sports list is
            // empty leaves it untouched.
            if (sports.isNotEmpty()) cachedItems = sports
        }
    }

    override suspend fun fetchPostsByTag(
        tagName: String?,
        tagCategory: TagCategory?,
        tagFirstName: String?,
        tagLastName: String?,
        teamName: String?,
        limit: Int,
        filter: PostsFeedFilter?
    ): PostsFeedState {
        // No sport is sent, and clearCache stays false. The tag name is used as the tag id.
        return reload(
            filter,
            tagId = tagName,
            tagCategory = tagCategory,
            teamName = teamName,
            tagFirstName = tagFirstName,
            tagLastName = tagLastName,
            limit = limit
        )
    }

    override suspend fun fetchPostsAfter(
        offset: Int,
        itemId: String?,
        limit: Int,
        filter: PostsFeedFilter?
    ): PostsFeedState {
        // The offset is used directly as the page number and itemId as the tag id. No sport is
        // sent.
        return loadMore(filter, limit, offset, itemId)
    }
}
