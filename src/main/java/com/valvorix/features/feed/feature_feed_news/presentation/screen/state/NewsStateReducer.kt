/*
 * Computes each next NewsScreenState as a copy of the one passed in, so callers must keep the
 * returned value. Paging runs in a set order: markItemsViewed appends a LoadingItem, then
 * appendPage or removeLastItem drops that last element and either adds the page or flags the
 * error. selectSport shows loader placeholders, and applyFirstPage installs the first page with
 * best posts spliced in and records its first news id for updateFirstLoadedPosition.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.extensions.isNotEntityCategory
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta

class NewsStateReducer(private val bestPostsUIMapper: BestPostsUIMapper) {

	companion object {
		/**
		 * Passed to indexOfNth to pick the NewsFeedItem after which best posts are inserted.
		 */
		private const val INDEX_FOR_BEST_POST = 9
	}

	fun appendPage(screenState: NewsScreenState, feedMeta: FeedMeta): NewsScreenState =
		screenState.copy(
			loading = false,
			loadingMore = false,
			hasMore = feedMeta.hasMore,
			refreshEnabled = true,
			hasError = feedMeta.error != null,
			data = screenState.data.toMutableList().apply {
				// Drops the trailing element, expected to be the LoadingItem added by
				// markItemsViewed; removeLast throws on an empty list.
				removeLast()
				addAll(feedMeta.items)
			}
		)

	fun removeLastItem(screenState: NewsScreenState): NewsScreenState =
		screenState.copy(
			loading = false,
			loadingMore = false,
			refreshEnabled = true,
			hasError = true,
			data = screenState.data.toMutableList().apply {
				removeLast()
			}
		)

	fun markItemsViewed(screenState: NewsScreenState): NewsScreenState =
		screenState.copy(
			loading = true,
			loadingMore = true,
			refreshEnabled = false,
			hasError = false,
			data = screenState.data + LoadingItem()
		)

	/**
	 * Replaces the whole list with a single ErrorItem and turns off refresh and further paging.
	 */
	fun showUpdateIndicator(screenState: NewsScreenState): NewsScreenState =
		screenState.copy(
			loading = false,
			hasMore = false,
			refreshEnabled = false,
			hasError = true,
			data = listOf(ErrorItem())
		)

	fun selectSport(
		screenState: NewsScreenState,
		sportId: String?,
		selectedSport: Sport?,
		name: String?,
		logo: String?,
		tagId: String?,
		tagCategory: TagCategory
	): NewsScreenState =
		if (sportId != null && !name.isNullOrEmpty()) {
			// In this branch selectedSport is left as it was, and a missing logo or tagId becomes
			// an empty string.
			applyEmptyState(screenState, name, logo ?: "", tagId ?: "", tagCategory)
		} else {
			// Without a sport id or a name, the list becomes four loaders and selectedSport is
			// replaced, possibly with null.
			withItems(screenState).copy(selectedSport = selectedSport)
		}

	/**
	 * Refresh stays off when the page came back with an error; the update indicator is reset
	 * because this page becomes the new baseline.
	 */
	fun applyFirstPage(
		screenState: NewsScreenState,
		feedMeta: FeedMeta,
		bestPostModels: List<BestPost>
	): NewsScreenState =
		screenState.copy(
			loading = false,
			hasMore = feedMeta.hasMore,
			refreshEnabled = feedMeta.error == null,
			hasError = feedMeta.error != null,
			showUpdateIndicator = false,
			indicatorNewItemsCount = 0,
			data = injectBestPosts(feedMeta.items, bestPostModels),
			selectedSport = feedMeta.selectedSport,
			firstLoadedNewsItemId = findFirstNewsId(feedMeta),
			sports = feedMeta.sports
		)

	fun updateFirstLoadedPosition(
		firstPageIds: List<String>,
		state: NewsScreenState
	): NewsScreenState {
		if (state.firstLoadedNewsItemId.isEmpty()) return state
		// The old first item's index in the new page equals the number of items above it; for
		// example, ids [c, b, a] with a remembered gives 2.
		val newItemsCount = firstPageIds.indexOf(state.firstLoadedNewsItemId)
		// An index of 0 hides the indicator; -1 means the old item is gone, so the indicator shows
		// Int.MAX_VALUE as the count.
		return when {
			newItemsCount != -1 && newItemsCount != 0 -> state.copy(
				showUpdateIndicator = true,
				indicatorNewItemsCount = newItemsCount
			)

			newItemsCount != -1 && newItemsCount == 0 -> state.copy(
				showUpdateIndicator = false,
				indicatorNewItemsCount = 0
			)

			else -> state.copy(
				showUpdateIndicator = true,
				indicatorNewItemsCount = Int.MAX_VALUE
			)
		}
	}

	private fun applyEmptyState(
		state: NewsScreenState, name: String, logo: String, tagId: String, tagCategory: TagCategory
	) = state.copy(
		loading = true,
		hasMore = false,
		refreshEnabled = false,
		hasError = false,
		data = buildPlaceholderItems(
			tagId = tagId, name = name, logo = logo, tagCategory = tagCategory
		)
	)

	private fun withItems(
		state: NewsScreenState,
		items: List<FeedItem> = listOf(
			LoaderItem(),
			LoaderItem(),
			LoaderItem(),
			LoaderItem()
		),
	) = state.copy(
		loading = true,
		hasMore = false,
		refreshEnabled = false,
		hasError = false,
		data = items
	)

	private fun buildPlaceholderItems(
		tagId: String,
		name: String,
		logo: String,
		tagCategory: TagCategory
	): List<FeedItem> = buildList {
		// The tag header is added only when isNotEntityCategory holds; four loaders follow in
		// either case.
		if (tagCategory.isNotEntityCategory()) add(
			TagWithResultsModel(
				id = tagId, name = name, logo = logo, tagCategory = tagCategory
			)
		)
		repeat(4) { add(LoaderItem()) }
	}

	private fun injectBestPosts(
		list: List<FeedItem>, bestPostModels: List<BestPost>
	): List<FeedItem> {
		if (bestPostModels.isEmpty()) return list
		val targetIndex = list.indexOfNth(INDEX_FOR_BEST_POST) { it is NewsFeedItem }
		// If indexOfNth finds no such item, the best posts are left out.
		if (targetIndex == -1) return list

		return list.toMutableList().apply {
			// Mapped posts that are not FeedItems are filtered out, and the rest go directly after
			// the target item.
			addAll(targetIndex + 1, bestPostsUIMapper.mapPosts(bestPostModels).filterIsInstance<FeedItem>())
		}
	}

	/**
	 * Yields an empty string when the page has no NewsFeedItem, which makes
	 * updateFirstLoadedPosition a no-op.
	 */
	private fun findFirstNewsId(feedMeta: FeedMeta) =
		feedMeta.items.filterIsInstance<NewsFeedItem>().firstOrNull()?.id.orEmpty()

	fun updateLikes(
		id: String, contentType: ContentType, state: NewsScreenState
	): NewsScreenState {
		val newData = state.data.toMutableList()
		// For POST only PostFeed entries match; for any other content type only NewsFeedItem
		// entries match.
		val index = newData.indexOfFirst { item ->
			if (contentType == ContentType.POST) {
				item is PostFeed && item.id == id
			} else {
				item is NewsFeedItem && item.id == id
			}
		}

		if (index != -1) {
			// The item is put back at the same index with commentsCount plus one, so its position
			// is kept; an unknown id returns an unchanged copy of the data.
			val oldItem = newData.removeAt(index)
			when (oldItem) {
				is PostFeed -> newData.add(index, oldItem.copy(commentsCount = oldItem.commentsCount + 1))
				is NewsFeedItem -> newData.add(index, oldItem.copy(commentsCount = oldItem.commentsCount + 1))
			}
		}

		return state.copy(data = newData)
	}
}
