/*
 * Turns screen events into new PostsScreenState values: each public method takes the current state
 * and returns a copy, leaving the input untouched. Paging works as a pair of calls: sortFeed
 * appends a LoadingItem, then appendFeed or markRefreshed drops that last item. applyFilter fills
 * the list with placeholders, which applyFeedData later replaces with filter buttons, feed items
 * and best posts built through the two injected mappers. The currentUserRoles kept in state are
 * copied onto the PostFeed items these methods add, and a post's entry in voteProgressSet is
 * cleared once a rating result arrives.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.extensions.isNotEntityCategory
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta

class PostsScreenStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val postsFeedUIMapper: PostsFeedFilterMapper,
) {
    /**
     * Adds one to commentsCount of the first item matching id. That item is a PostFeed when
     * contentType is POST and a NewsFeedItem otherwise; for example, a news item with 7 comments
     * becomes 8 at the same position. With no match, the returned state holds an equal list.
     */
    fun incrementCounter(
        id: String,
        contentType: ContentType,
        state: PostsScreenState,
    ): PostsScreenState {
        val isPost = contentType == ContentType.POST
        val data = state.data.toMutableList()
        val index =
            data.indexOfFirst { item ->
                (
                    isPost &&
                        item is PostFeed &&
                        item.id == id
                ) || (!isPost && item is NewsFeedItem && item.id == id)
            }.takeIf { it != -1 }

        if (index != null) {
            // The item is removed and re-inserted at the same index so it keeps its place in the
            // list.
            val item = data.removeAt(index)
            if (item is PostFeed) {
                data.add(index, item.copy(commentsCount = item.commentsCount + 1))
            } else if (item is NewsFeedItem) {
                data.add(index, item.copy(commentsCount = item.commentsCount + 1))
            }
        }

        return state.copy(data = data)
    }

    /**
     * Precondition: the list ends with the LoadingItem that sortFeed appended, and removeLast
     * drops it; on an empty list removeLast throws NoSuchElementException.
     */
    fun appendFeed(
        screenState: PostsScreenState,
        dataModel: FeedMeta,
    ): PostsScreenState {
        // Posts on the new page get the roles already held in state, matching what applyFeedData
        // and updateUserRoles stamp.
        val itemsWithRoles =
            dataModel.items.map { item ->
                if (item is PostFeed) item.copy(currentUserRoles = screenState.currentUserRoles) else item
            }
        val has_more = dataModel.hasMore
        val has_error = dataModel.error != null

        val data = screenState.data.toMutableList()
        data.removeLast()
        data.addAll(itemsWithRoles)

        return screenState.copy(
            loading = false,
            loadingMore = false,
            hasMore = has_more,
            refreshEnabled = true,
            hasError = has_error,
            data = data,
        )
    }

    /**
     * Ends a paging attempt without new items: it drops the trailing loading item and flags an
     * error while keeping refresh enabled.
     */
    fun markRefreshed(screenState: PostsScreenState): PostsScreenState {
        val data = screenState.data.toMutableList()
        data.removeLast()
        return screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            hasError = true,
            data = data,
        )
    }

    /**
     * Starts loading the next page; the LoadingItem appended here is the one that appendFeed and
     * markRefreshed remove.
     */
    fun sortFeed(screenState: PostsScreenState): PostsScreenState =
        screenState.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            hasError = false,
            data = screenState.data + LoadingItem(),
        )

    /**
     * Only records the selected filter and does not rebuild the data list, so the buttons reflect
     * the new filter after the next applyFeedData.
     */
    fun updateButton(
        state: PostsScreenState,
        button: ButtonModel,
    ): PostsScreenState {
        val filter = postsFeedUIMapper.toPostsFeedFilter(button.category)
        return state.copy(postFilterSelected = filter)
    }

    /**
     * Adjusts the rating locally; for example, a rating of 10 with totalVotesCount 3 becomes 13 on
     * VOTE_UP and 7 on VOTE_DOWN, and stays 10 for any other result.
     */
    fun applyVote(
        state: PostsScreenState,
        data: VoteData,
    ): PostsScreenState {
        val posts =
            state.data.map { item ->
                if (item is PostFeed && item.id == data.id) {
                    val vote = item.identity<PostFeed>()
                    val amount = data.voteResult
                    val rating =
                        when (amount) {
                            VoteResult.VOTE_UP -> vote.voteRatingModel.voteRating + data.totalVotesCount
                            VoteResult.VOTE_DOWN -> vote.voteRatingModel.voteRating - data.totalVotesCount
                            else -> vote.voteRatingModel.voteRating
                        }
                    vote.copy(voteRatingModel = vote.voteRatingModel.copy(voteRating = rating))
                } else {
                    item
                }
            }

        return state.copy(data = posts)
    }

    /**
     * Replaces the whole list, placeholders and loaded items alike, with a single ErrorItem and
     * disables paging and refresh.
     */
    fun showError(screenState: PostsScreenState): PostsScreenState =
        screenState.copy(
            loading = false,
            hasMore = false,
            refreshEnabled = false,
            hasError = true,
            data = listOf(ErrorItem()),
        )

    /**
     * A tag header is used only when filterId is non-null and tagName is non-empty, and that path
     * leaves selectedSport as it was. Otherwise four LoaderItem placeholders are shown and
     * selectedSport is set to sport, even when it is null.
     */
    fun applyFilter(
        screenState: PostsScreenState,
        filterId: String?,
        sport: Sport?,
        tagName: String?,
        tagLogo: String?,
        tagId: String?,
        tagCategory: TagCategory,
    ): PostsScreenState {
        return if (filterId != null && tagName.isNullOrEmpty().not()) {
            withTagPlaceholders(
                state = screenState,
                tagName = tagName.orEmpty(),
                tagLogo = tagLogo.orEmpty(),
                tagId = tagId.orEmpty(),
                tagCategory = tagCategory,
            )
        } else {
            withPlaceholders(screenState).copy(selectedSport = sport)
        }
    }

    private fun withTagPlaceholders(
        state: PostsScreenState,
        tagName: String,
        tagLogo: String,
        tagId: String,
        tagCategory: TagCategory,
    ): PostsScreenState =
        state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data =
                createTagPlaceholders(
                    id = tagId,
                    name = tagName,
                    logo = tagLogo,
                    tagCategory = tagCategory,
                ),
        )

    /**
     * The default list gives four loader rows; callers may pass a different list.
     */
    private fun withPlaceholders(
        state: PostsScreenState,
        list: List<FeedItem> =
            listOf(LoaderItem(), LoaderItem(), LoaderItem(), LoaderItem()),
    ): PostsScreenState =
        state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = list,
        )

    /**
     * Yields five items when isNotEntityCategory is true (the tag header plus four loaders) and
     * four loaders otherwise.
     */
    private fun createTagPlaceholders(
        id: String,
        name: String,
        logo: String,
        tagCategory: TagCategory,
    ): List<FeedItem> {
        val list = mutableListOf<FeedItem>()
        if (tagCategory.isNotEntityCategory()) {
            list.add(TagWithResultsModel(id = id, name = name, logo = logo, tagCategory = tagCategory))
        }
        repeat(times = 4) { list.add(LoaderItem()) }
        return list
    }

    /**
     * Builds the list from scratch: filter buttons come first when the switcher is visible,
     * followed by the feed items.
     */
    fun applyFeedData(
        screenState: PostsScreenState,
        feedDataModel: FeedMeta,
        bestPostModels: List<BestPost> = emptyList(),
    ): PostsScreenState {
        val itemsList = mutableListOf<FeedItem>()
        if (screenState.postFilterSwitcherVisible) {
            itemsList +=
                postsFeedUIMapper.buildFilterButtons(
                    availablePostFilters = screenState.availablePostFilters,
                    selectedFilter = screenState.postFilterSelected,
                )
        }
        itemsList += feedDataModel.items

        // Filter buttons and other non-post items pass through unchanged.
        val itemsWithRoles =
            itemsList.map { item ->
                if (item is PostFeed) {
                    item.copy(currentUserRoles = screenState.currentUserRoles)
                } else {
                    item
                }
            }

        val has_more = feedDataModel.hasMore
        val has_error = feedDataModel.error != null

        // Runs after role stamping, so the best-post models from the mapper are inserted exactly
        // as the mapper returns them.
        val injectedList = injectBestPosts(itemsWithRoles, bestPostModels)

        val _sports = feedDataModel.sports
        val _sport = feedDataModel.selectedSport

        // Refresh is disabled whenever the model carries an error. Sports and selectedSport are
        // taken from the model, replacing any earlier selection.
        return screenState.copy(
            loading = false,
            hasMore = has_more,
            refreshEnabled = feedDataModel.error == null,
            hasError = has_error,
            data = injectedList,
            selectedSport = _sport,
            sports = _sports,
        )
    }

    /**
     * Stores the roles in state as well as on the current posts, so pages added later by
     * appendFeed or applyFeedData get the same roles.
     */
    fun updateUserRoles(
        state: PostsScreenState,
        userRoles: Set<UserRole>,
    ): PostsScreenState {
        val posts =
            state.data.map { item ->
                if (item is PostFeed) {
                    item.identity<PostFeed>().copy(currentUserRoles = userRoles)
                } else {
                    item
                }
            }

        return state.copy(data = posts, currentUserRoles = userRoles)
    }

    /**
     * Drops every PostFeed with this id, while news and other items stay. An unknown id leaves the
     * contents unchanged.
     */
    fun removePost(
        state: PostsScreenState,
        id: String,
    ): PostsScreenState {
        val posts =
            state.data.filter { !(it is PostFeed && it.id == id) }
        return state.copy(data = posts)
    }

    /**
     * Both outcomes remove postId from voteProgressSet. Only Success replaces the post's rating
     * model with the returned value; on Error the post keeps whatever rating it had.
     */
    fun applyVoteRatingResult(
        state: PostsScreenState,
        voteRatingResult: OperationResult<VoteRatingModel>,
        postId: String,
    ): PostsScreenState {
        return when (voteRatingResult) {
            is OperationResult.Success -> {
                val posts =
                    state.data.map { item ->
                        if (item is PostFeed && item.id == postId) {
                            item.identity<PostFeed>().copy(voteRatingModel = voteRatingResult.value)
                        } else {
                            item
                        }
                    }
                state.copy(
                    data = posts,
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) },
                )
            }
            is OperationResult.Error -> {
                state.copy(voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) })
            }
        }
    }

    // Best posts are inserted right after the post found by indexOfNth(n = 4).
    private fun injectBestPosts(
        list: List<FeedItem>,
        bestPostModels: List<BestPost>,
    ): List<FeedItem> {
        // With no best posts, the input list is returned as it is.
        if (bestPostModels.isEmpty()) return list
        val index = list.indexOfNth(n = 4) { it is PostFeed }
        // When indexOfNth returns -1, no best posts are inserted.
        return if (index != -1) {
            val tempList = list.toMutableList()
            // filterIsInstance keeps only the mapper results that are FeedItem; any other results
            // are dropped.
            val bestPostUiModels = bestPostsUIMapper.mapPosts(bestPostModels).filterIsInstance<FeedItem>()
            tempList.addAll(index + 1, bestPostUiModels)
            tempList
        } else {
            list
        }
    }
}
