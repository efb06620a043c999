/*
 * Derives each new MainFeedScreenState from the previous one plus a feed event, returning a copy
 * with a rebuilt item list and updated flags rather than changing the given state. Paging depends
 * on call order: sortItems appends a trailing LoadingItem, and appendLoadedItems or
 * markLoadingComplete then drop the last item before the outcome is applied. A full load goes
 * through applyFeedData into buildFeedItems, which inserts best posts, puts the match teaser
 * first, adds the bookmakers widget after the first CommentsLoadMore and, when the flag is on,
 * puts the rate-us banner ahead of everything. The roles held in currentUserRoles are copied onto
 * every PostFeed that enters the list.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta

/**
 * The three mappers turn domain models into the best-posts block, the match teaser item and the
 * bookmakers widget item.
 */
class MainFeedStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
    private val adBookmakersWidgetUIMapper: AdsBookmakersListMapper,
) {

    // ─── Bookmakers ad injection ──────────────────────────────────────────────────────────────────

    fun applyAdsWidget(screenState: MainFeedScreenState, widget: List<AdBookmakerWidgetModel>): MainFeedScreenState =
        screenState.copy(
            data = injectAdsBookmakers(screenState.data, widget),
            bookmakersWidgetAd = widget,
        )

    // ─── Match teaser updates ─────────────────────────────────────────────────────────────────────

    fun updateMatchTeasers(screenState: MainFeedScreenState, teaserAd: AdTeaserModel?): MainFeedScreenState {
        // Only MatchShortTeaserContainerUIModel entries are rebuilt, from the stored teaserMatches
        // and the new ad, and all other items pass through unchanged.
        val updatedItems = screenState.data.map { item ->
            if (item !is MatchShortTeaserContainerUIModel) return@map item
            val updated = matchShortTeaserUIMapper.mapMatchesToTeasers(screenState.teaserMatches, teaserAd)
            val cards = updated?.teaserMatchesCards.orEmpty()
            // If the mapper returns null or no cards, the old teaser is kept so the row is not
            // emptied.
            if (cards.isEmpty()) item else item.copy(teaserMatchesCards = cards)
        }
        // The ad is stored even when the list has no teaser container, so a later rebuild can use
        // it.
        return screenState.copy(data = updatedItems, teaserAd = teaserAd)
    }

    // ─── Comment count ────────────────────────────────────────────────────────────────────────────

    fun incrementItemCounter(id: String, contentType: ContentType, state: MainFeedScreenState): MainFeedScreenState {
        // POST matches only PostFeed items, and every other content type matches only
        // NewsFeedItem, so a post and a news item with the same id never both match.
        val isPost = contentType == ContentType.POST
        val currentData = state.data.toMutableList()
        val idx = currentData.indexOfFirst { item ->
            when {
                isPost && item is PostFeed -> item.id == id
                !isPost && item is NewsFeedItem -> item.id == id
                else -> false
            }
        }
        // An unknown id leaves the items unchanged, though the state still gets a copied list.
        if (idx == -1) return state.copy(data = currentData)
        // Removing and then re-adding at the same index keeps the position: a post at index 2 with
        // 4 comments goes back at index 2 with 5.
        when (val removed = currentData.removeAt(idx)) {
            is PostFeed -> currentData.add(idx, removed.copy(commentsCount = removed.commentsCount + 1))
            is NewsFeedItem -> currentData.add(idx, removed.copy(commentsCount = removed.commentsCount + 1))
        }
        return state.copy(data = currentData)
    }

    // ─── Loading ──────────────────────────────────────────────────────────────────────────────────

    fun appendLoadedItems(screenState: MainFeedScreenState, dataModel: FeedMeta): MainFeedScreenState {
        val hasMore = dataModel.hasMore
        // An error in the page only sets hasError, and any items that came with it are still
        // appended.
        val hasError = dataModel.error != null
        val items = screenState.data.toMutableList()
        // This drops the trailing LoadingItem added by sortItems, so the list must be non-empty
        // with the loader last.
        items.removeLast()
        // New posts get the current roles so they match the posts that applyUserRoles already
        // updated.
        items.addAll(dataModel.items.map { if (it is PostFeed) it.copy(currentUserRoles = screenState.currentUserRoles) else it })
        return screenState.copy(
            loading = false,
            loadingMore = false,
            hasMore = hasMore,
            refreshEnabled = true,
            hasError = hasError,
            data = items,
        )
    }

    /** Finishes a load with an error. Removes the trailing loading item. */
    fun markLoadingComplete(screenState: MainFeedScreenState): MainFeedScreenState =
        screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            hasError = true,
            data = screenState.data.toMutableList().apply { removeLast() },
        )

    // ─── Load more ────────────────────────────────────────────────────────────────────────────────

    fun sortItems(screenState: MainFeedScreenState): MainFeedScreenState =
        screenState.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            hasError = false,
            data = screenState.data + LoadingItem(),
        )

    // ─── Voting ───────────────────────────────────────────────────────────────────────────────────

    fun applyVoteResult(state: MainFeedScreenState, data: VoteData): MainFeedScreenState {
        // Only the PostFeed with the voted id is replaced, and every other item stays the same.
        val updatedItems = state.data.map { item ->
            if (item !is PostFeed || item.id != data.id) return@map item
            // totalVotesCount is added on an up vote and subtracted on a down vote: a rating of 10
            // with a count of 2 and VOTE_DOWN gives 8, and any other result keeps 10.
            val rating = when (data.voteResult) {
                VoteResult.VOTE_UP -> item.voteRatingModel.voteRating + data.totalVotesCount
                VoteResult.VOTE_DOWN -> item.voteRatingModel.voteRating - data.totalVotesCount
                else -> item.voteRatingModel.voteRating
            }
            item.copy(voteRatingModel = item.voteRatingModel.copy(voteRating = rating))
        }
        return state.copy(data = updatedItems)
    }

    // ─── Error ────────────────────────────────────────────────────────────────────────────────────

    fun showErrorState(screenState: MainFeedScreenState): MainFeedScreenState =
        screenState.copy(
            loading = false,
            hasMore = false,
            refreshEnabled = false,
            hasError = true,
            data = listOf(ErrorItem()),
        )

    // ─── Data arrival ─────────────────────────────────────────────────────────────────────────────

    /** Shows loading skeleton placeholders. */
    fun getReloadDataProgressState(
        screenState: MainFeedScreenState,
        loaders: List<FeedItem> = listOf(LoaderItem(), LoaderItem(), LoaderItem(), LoaderItem()),
    ): MainFeedScreenState =
        screenState.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = loaders,
            reloadTimeMs = System.currentTimeMillis(),
        )

    /**
     * Replaces the whole list, including any loader placeholders. A null selectedSport falls back
     * to Sport.DEFAULT, refresh is disabled when the page has an error, and teaserMatches is
     * stored so updateMatchTeasers can rebuild the teaser later.
     */
    fun applyFeedData(
        screenState: MainFeedScreenState,
        data: FeedContent,
        bestPostModels: List<BestPost>,
    ): MainFeedScreenState {
        // Roles are copied onto posts before the list is built, so the inserted best posts and
        // other extras do not receive them.
        val postsWithRoles = data.meta.items.map {
            if (it is PostFeed) it.copy(currentUserRoles = screenState.currentUserRoles) else it
        }
        val resolvedData = data.copy(meta = data.meta.copy(items = postsWithRoles))
        val hasMore = data.meta.hasMore
        val hasError = data.meta.error != null
        val resolvedItems = buildFeedItems(bestPostModels, resolvedData)
        val resolvedSports = data.meta.sports
        val resolvedSelectedSport = data.meta.selectedSport ?: Sport.DEFAULT
        return screenState.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = data.meta.error == null,
            hasError = hasError,
            data = resolvedItems,
            selectedSport = resolvedSelectedSport,
            sports = resolvedSports,
            teaserMatches = data.teaserMatches,
        )
    }

    // ─── User roles ───────────────────────────────────────────────────────────────────────────────

    fun applyUserRoles(state: MainFeedScreenState, userRoles: Set<UserRole>): MainFeedScreenState {
        // The roles are also saved in the state so that later page loads copy the same set onto
        // their posts.
        val updatedData = state.data.map { item ->
            if (item is PostFeed) item.copy(currentUserRoles = userRoles) else item
        }
        return state.copy(data = updatedData, currentUserRoles = userRoles)
    }

    // ─── Item removal ─────────────────────────────────────────────────────────────────────────────

    fun removePostById(state: MainFeedScreenState, id: String): MainFeedScreenState =
        state.copy(data = state.data.filter { it !is PostFeed || it.id != id })

    /**
     * Filters out every RateUsBannerItem and leaves all other items in place.
     */
    fun removeRateUsItem(state: MainFeedScreenState): MainFeedScreenState =
        state.copy(data = state.data.filter { it !is RateUsBannerItem })

    // ─── Item building ────────────────────────────────────────────────────────────────────────────

    private fun buildFeedItems(bestPostItems: List<BestPost>, data: FeedContent): List<FeedItem> {
        // Steps run in this order: best posts go into the feed's own items, then the teaser goes
        // on top, then the ads are inserted, then the banner is prepended.
        val isRateUsEnabled = data.isFlagEnabled
        val matchTeaser = mapMatchTeaser(data.teaserMatches, data.teaserAd)
        val bestPosts = data.meta.items
        val withBest = injectBestPostsToMainFeed(bestPosts, bestPostItems)
        return assembleItems(isRateUsEnabled, matchTeaser, data.bookmakersWidgetAd, withBest)
    }

    private fun injectBestPostsToMainFeed(items: List<FeedItem>, bestPostModels: List<BestPost>): List<FeedItem> {
        // Without best posts, or when indexOfNth finds no matching PostFeed, the list is returned
        // as it is.
        if (bestPostModels.isEmpty()) return items
        // Best posts go right after the fourth post of the feed
        val targetIndex = items.indexOfNth(n = 3) { it is PostFeed }
        if (targetIndex == -1) return items
        // Mapped best posts that are not FeedItem are dropped, and the rest are inserted as one
        // block just after the target post.
        return items.toMutableList().apply { addAll(targetIndex + 1, bestPostsUIMapper.mapPosts(bestPostModels).filterIsInstance<FeedItem>()) }
    }

    /**
     * A null teaserMatches produces no teaser, and a null result from the mapper is also treated
     * as no teaser.
     */
    private fun mapMatchTeaser(teaserMatches: List<List<ShortTeaserMatchModel>>?, teaserAd: AdTeaserModel?): FeedItem? =
        teaserMatches?.let { matchShortTeaserUIMapper.mapMatchesToTeasers(it, teaserAd) }

    private fun injectAdsBookmakers(feedItems: List<FeedItem>, waterfalls: List<AdBookmakerWidgetModel>?): List<FeedItem> {
        // When the mapper gives no widget, the input list is returned as it is.
        val widget = adBookmakersWidgetUIMapper.mapToUiModel(waterfalls) ?: return feedItems
        val insertions = feedItems.toMutableList()
        val commentsLoadMoreIdx = insertions.indexOfFirst { it is CommentsLoadMore }
        // The widget goes right after the first CommentsLoadMore, and with none present a copy of
        // the list is returned without the widget.
        if (commentsLoadMoreIdx != -1) insertions.add(commentsLoadMoreIdx + 1, widget)
        return insertions
    }

    private fun assembleItems(
        isRateUsEnabled: Boolean,
        teaser: FeedItem?,
        adsWaterfalls: List<AdBookmakerWidgetModel>?,
        best: List<FeedItem>,
    ): List<FeedItem> {
        // The teaser is placed at index 0 before the ads are inserted, so it stays above them.
        val withTeaser = if (teaser != null) best.toMutableList().apply { add(0, teaser) } else best
        val withAds = injectAdsBookmakers(withTeaser, adsWaterfalls)
        // When enabled, the list starts with the banner, then its offset item, then the teaser and
        // the rest.
        return if (!isRateUsEnabled) withAds
               else listOf(RateUsBannerItem.INSTANCE, OffsetItem("rate_us_bottom_offset_item_id", 8)) + withAds
    }

    companion object
}
