/*
 * Loads a posts feed page by page, either for a sport or for a tag, and emits each page as a
 * FeedMeta with native ads or placeholder items. observePostsWithTags resets the paging state and
 * returns a first-page flow; collecting that flow sets or clears tagId and sport. observePosts
 * then reads those fields to fetch later pages. Each successful fetch advances pageNumber, so a
 * failed page is requested again on retry. nextAdIndex carries ad positions from one page to the
 * next.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.extensions.isEntityCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PostsFeedInteractorImpl(
    private val postsFeedRepository: PostsFeedRepository,
    private val adsManager: AdsRepository,
    private val savedSportsLocalSource: SavedSportsDataSource,
) : PostsFeedInteractor {

    /**
     * Set by getSportAndSaveIfNeed and reported as selectedSport in emissions from every path.
     */
    private var sport: Sport? = null
    private var tagId: String? = null

    /**
     * Reset to 0 on reload and overwritten only when insertAds returns a non-null index.
     */
    private var nextAdIndex = 0
    /**
     * A successful reload moves this from 1 to 2, so the first observePosts call asks for page 2.
     */
    private var pageNumber = 1

    override fun observePosts(filter: PostsFeedFilter): Flow<FeedMeta> = flow {
        // tagId is set by reloadTagPosts and cleared by reloadSportPosts, so later pages follow
        // whichever feed was last reloaded.
        val state = if (tagId != null) {
            // The elvis is needed because tagId is a mutable property, so the compiler cannot
            // smart-cast it after the null check.
            postsFeedRepository.fetchPostsAfter(
                pageNumber,
                tagId ?: "",
                POSTS_PER_PAGE,
                filter,
            )
        } else {
            // Passing the stored sport back in saves nothing when it is unchanged; when it is
            // null, saved sports are cleared.
            postsFeedRepository.fetchPostsPage(
                filter,
                pageNumber,
                POSTS_PER_PAGE,
                getSportAndSaveIfNeed(sport),
            )
        }
        // An error leaves the page number unchanged, so the next call asks for the same page
        // again.
        if (state.error == null) pageNumber++

        val feedMeta = FeedMeta(
            hasMore = state.hasNextPage,
            error = state.error,
            items = addNativeAdsIfAdsEnabled(
                loadAdsFromInsertionIndex = true,
                list = state.posts,
            ),
            selectedSport = sport,
        )
        emit(feedMeta)
    }

    override fun observePostsWithTags(
        sport: Sport?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
        filter: PostsFeedFilter,
    ): Flow<FeedMeta> = run {
        // These resets run when this method is called, before the returned flow is collected.
        pageNumber = 1
        nextAdIndex = 0
        // The when yields a flow, so the catch below covers both reload paths.
        when (tagId) {
            null -> reloadSportPosts(sport, filter)
            else -> reloadTagPosts(
                tagId = tagId,
                tagCategory = tagCategory ?: TagCategory.CUSTOM,
                tagObjectName = tagObjectName ?: "",
                tagObjectLogo = tagObjectLogo ?: "",
                tagObjectId = tagObjectId ?: "",
                filter = filter,
            )
        }.catch { cause ->
            Logger.logError(cause)
            // A failure becomes a single ErrorItem with hasMore false, which ends paging for that
            // feed.
            emit(
                FeedMeta(
                    hasMore = false,
                    error = cause,
                    items = listOf(ErrorItem()),
                    selectedSport = this@PostsFeedInteractorImpl.sport,
                ),
            )
        }
    }

    /**
     * With false, insertion starts at ADS_START_INSERTION_INDEX (3), as for a first page; with
     * true, it continues from the index stored after the previous page.
     */
    private suspend fun addNativeAdsIfAdsEnabled(
        loadAdsFromInsertionIndex: Boolean,
        list: List<FeedItem>,
    ): List<FeedItem> {
        val insertionIndex = if (!loadAdsFromInsertionIndex) ADS_START_INSERTION_INDEX else nextAdIndex
        // The sport id is sent as the ad sport name only when it is non-empty; otherwise null is
        // sent.
        val (resultItems, index) = adsManager.insertAds(
            firstInsertPosition = insertionIndex,
            items = list,
            adManagerRequestModel = AdManagerRequestModel(
                pageTypeValue = AdPageType.POST,
                sportNameValue = sport?.id?.takeIf { it.isNotEmpty() },
            ),
        )
        // Remember where the next page should continue inserting ads
        index?.let { nextAdIndex = it }
        return resultItems
    }

    /**
     * Builds the first sport page: an error gives one ErrorItem even if posts came back, an empty
     * list gives one EmptyItem, and otherwise the posts get ads starting at index 3.
     */
    private suspend fun createReloadSportNewsData(
        list: List<FeedItem>,
        error: Throwable?,
    ): MutableList<FeedItem> {
        val resultList = mutableListOf<FeedItem>()
        when {
            error != null -> resultList.add(ErrorItem())
            list.isEmpty() -> resultList.add(EmptyItem())
            else -> resultList.addAll(addNativeAdsIfAdsEnabled(false, list))
        }
        return resultList
    }

    /**
     * Builds the first tag page without ads. isTagFirstPage comes from a non-empty tagObjectName,
     * so a reload without a name never shows the tag header.
     */
    private fun buildFeedItems(
        tag: TagWithResultsModel?,
        list: List<FeedItem>,
        error: Throwable?,
        isTagFirstPage: Boolean,
    ): MutableList<FeedItem> {
        val resultList = mutableListOf<FeedItem>()
        when {
            error != null -> resultList.add(ErrorItem())
            list.isEmpty() -> resultList.add(EmptyItem())
            // Also true when tag is null; then only the posts are added.
            isTagFirstPage && tag?.tagCategory != TagCategory.FOOTBALL_TEAM -> {
                if (tag != null) resultList.add(tag)
                resultList.addAll(list)
            }
            else -> resultList.addAll(list)
        }
        return resultList
    }

    /**
     * With null, the sport becomes whatever clearSavedSports returns. With a non-null sport, it is
     * saved only when it differs from the current one: switching from sport A to B saves B, and
     * passing B again saves nothing.
     */
    private suspend fun getSportAndSaveIfNeed(sport: Sport?): Sport? {
        return if (sport == null) {
            this.sport = savedSportsLocalSource.clearSavedSports()
            this.sport
        } else {
            if (sport != this.sport) {
                savedSportsLocalSource.addSavedSport(sport)
            }
            this.sport = sport
            this.sport
        }
    }

    /**
     * Tags whose category counts as an entity category are dropped, so no header is shown for
     * them.
     */
    private fun extractTag(state: PostsFeedState): TagWithResultsModel? =
        state.tag?.takeIf { !it.tagCategory.isEntityCategory() }

    private fun reloadSportPosts(
        sport: Sport?,
        filter: PostsFeedFilter,
    ): Flow<FeedMeta> = flow {
        // Clearing the tag sends later observePosts calls down the fetchPostsPage branch.
        this@PostsFeedInteractorImpl.tagId = null
        val state = postsFeedRepository.fetchPostsByCount(
            getSportAndSaveIfNeed(sport),
            POSTS_PER_PAGE,
            filter,
        )
        // Same rule as in observePosts: only success moves paging forward.
        if (state.error == null) pageNumber++
        val feedMeta = FeedMeta(
            hasMore = state.hasNextPage,
            error = state.error,
            items = createReloadSportNewsData(
                list = state.posts,
                error = state.error,
            ),
            sports = state.sports,
            // Prefer the matching instance from the loaded sports list
            selectedSport = state.sports.firstOrNull { it.id == this@PostsFeedInteractorImpl.sport?.id } ?: this@PostsFeedInteractorImpl.sport,
        )
        emit(feedMeta)
    }

    private fun reloadTagPosts(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        filter: PostsFeedFilter,
    ): Flow<FeedMeta> = flow {
        // Stored when the flow is collected, so later pages are fetched with fetchPostsAfter for
        // this tag.
        this@PostsFeedInteractorImpl.tagId = tagId
        val state = postsFeedRepository.fetchPostsByTag(
            tagId,
            tagCategory,
            tagObjectName,
            tagObjectLogo,
            tagObjectId,
            POSTS_PER_PAGE,
            filter,
        )
        // A successful first tag page sets pageNumber to 2 for the next observePosts call.
        if (state.error == null) pageNumber++
        val feedMeta = FeedMeta(
            hasMore = state.hasNextPage,
            error = state.error,
            items = buildFeedItems(
                tag = extractTag(state),
                list = state.posts,
                error = state.error,
                isTagFirstPage = tagObjectName.isNotEmpty(),
            ),
            selectedSport = this@PostsFeedInteractorImpl.sport,
        )
        emit(feedMeta)
    }

    private companion object {
        /**
         * Page size used by every repository fetch.
         */
        const val POSTS_PER_PAGE = 20
        /**
         * Index where ads start on a freshly reloaded sport page.
         */
        const val ADS_START_INSERTION_INDEX = 3
    }
}
