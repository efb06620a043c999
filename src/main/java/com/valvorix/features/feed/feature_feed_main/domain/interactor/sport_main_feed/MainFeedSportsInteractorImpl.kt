/*
 * Builds the main sports feed as flows of FeedMeta and mixes ads into it. reloadData resets
 * paging, picks the sport (the one passed in or the saved one) and loads the first feed. It then
 * assembles an error item, an empty item, or the pinned post, the top section and the posts.
 * loadMoreItems fetches later pages with the page counter and inserts ads starting from
 * nextPosition. Both share selectedSport, page, nextPosition and lastPostId, so reloadData must
 * run before loadMoreItems.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed

import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.properties.Delegates

class MainFeedSportsInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
    private val savedSportsLocalSource: SavedSportsDataSource,
    private val adsManager: AdsRepository,
) : SportMainFeedInteractor {

    /**
     * The notNull delegate throws IllegalStateException if this is read before reloadData assigns
     * it.
     */
    private var selectedSport: Sport by Delegates.notNull()
    private var page = 1
    private var nextPosition = 0
    /**
     * Holds the pinned post's id so that the post filter drops any repeat of it from the post
     * lists.
     */
    private var lastPostId = ""

    override fun loadMoreItems(): Flow<FeedMeta> = flow {
        with(mainFeedRepository.loadFeedPage(page, selectedSport, selectedSport.isDefault)) {
            if (error == null) {
                // The page counter moves on only after a successful load, so a failed page is
                // requested again with the same number.
                page++
            }
            emit(
                FeedMeta(
                    hasMore = hasMore,
                    error = error,
                    items = addNativeAdsIfAdsEnabled(adsEnabled = true, items = posts),
                    selectedSport = selectedSport,
                )
            )
        }
    }

    override fun reloadData(sport: Sport?): Flow<FeedMeta> = flow {
        // Paging restarts here; after a successful first load page becomes 2, which is the page
        // loadMoreItems asks for next.
        page = 1
        nextPosition = 0
        sport?.run { savedSportsLocalSource.updateSavedSport(sport) }

        // A null argument falls back to the saved sport; a non-null one was stored just above.
        selectedSport = sport ?: savedSportsLocalSource.observeSavedSports()
        with(mainFeedRepository.loadFeed(selectedSport, selectedSport.isDefault)) {
            if (error == null) {
                // Without a pinned post this becomes the empty string.
                page++
                lastPostId = pinnedPost?.id.orEmpty()
            }
            // The emitted selectedSport is the entry from the returned sports list whose name
            // matches, or the current sport when none matches.
            emit(
                FeedMeta(
                    hasMore = hasMore,
                    error = error,
                    items = createReloadData(
                        news,
                        posts,
                        pinnedPost,
                        error,
                    ),
                    sports = sports,
                    selectedSport = sports.firstOrNull { it.name == selectedSport.name } ?: selectedSport
                )
            )
        }
    }

    private suspend fun createReloadData(
        topItems: List<FeedItem>,
        items: List<FeedItem>,
        post: PostFeed?,
        error: Throwable?,
    ): List<FeedItem> {
        val list = mutableListOf<FeedItem>()
        // An error wins over any content, so the list holds a single ErrorItem.
        if (error != null) {
            list.add(ErrorItem())
            return list
        }
        if (topItems.isEmpty() && items.isEmpty()) {
            list.add(EmptyItem())
            return list
        }
        if (post != null) {
            list.add(post)
            // An ad follows the pinned post only when markAdViewed returns one.
            adsManager.markAdViewed(buildAdRequest())?.let { list.add(it) }
        }
        if (topItems.isNotEmpty()) {
            list.add(FeedHeaderItem(""))
            list.addAll(topItems)
            list.add(CommentsLoadMore())
            adsManager.markAdViewed(buildAdRequest())?.let { list.add(it) }
        }
        // Passing false makes ad insertion start at the fixed position 5 and ignore the saved
        // nextPosition.
        list.addAll(addNativeAdsIfAdsEnabled(adsEnabled = false, items = items))
        return list
    }

    private suspend fun addNativeAdsIfAdsEnabled(
        adsEnabled: Boolean,
        items: List<FeedItem>,
    ): List<FeedItem> {
        // On later pages insertion continues from the position the previous insertAds call
        // returned.
        val startPosition = if (adsEnabled) nextPosition else 5
        // Only PostFeed items are checked; other item types always pass through.
        val filtered = items.filter { it !is PostFeed || it.id != lastPostId }
        val (newItems, newNextPosition) = adsManager.insertAds(
            firstInsertPosition = startPosition,
            items = filtered,
            adManagerRequestModel = buildAdRequest()
        )
        // A null position from insertAds leaves the previous nextPosition in place.
        newNextPosition?.let { nextPosition = it }
        return newItems
    }

    // An empty sport name stands for the main page as a whole
    private fun buildAdRequest() = AdManagerRequestModel(
        if (selectedSport.name.isEmpty()) AdSectionType.MAIN_PAGE else AdSectionType.MAIN_SECTION,
        sportNameValue = if (selectedSport.name.isEmpty()) null else selectedSport.name,
    )
}
