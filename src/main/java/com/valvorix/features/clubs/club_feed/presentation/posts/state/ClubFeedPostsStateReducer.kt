/*
 * Builds each new ClubFeedPostsScreenState as a copy of the previous one. posts holds the loaded
 * items and renderItems is what the screen shows. Most operations change posts or flags first and
 * then rebuild renderItems through ClubFeedPostsUiMapper.mapToItems, so the mapper sees the
 * updated copy. applyVote and removePost instead edit both lists directly, and
 * resetPostsForCategory and withAdsHeaderBanner leave renderItems untouched until the next remap.
 * Paging runs as resetPostsForCategory followed by appendPosts calls.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsUiMapper

class ClubFeedPostsStateReducer(
    private val postsUIMapper: ClubFeedPostsUiMapper,
    private val postsFeedUIMapper: PostsFeedFilterMapper,
) {
    /**
     * Sets error when no posts are loaded and clears loading, then maps renderItems from the
     * flagged copy so the drawn items match the new flags.
     */
    fun renderState(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState {
        val stateWithFlags = state.copy(
            error = state.posts.isEmpty(),
            loading = false,
            postsError = state.posts.isNotEmpty(),
        )
        return stateWithFlags.copy(
            renderItems = postsUIMapper.mapToItems(stateWithFlags),
        )
    }

    fun withAdsHeaderBanner(
        state: ClubFeedPostsScreenState,
        adsHeaderBannerModel: AdsHeader?,
    ): ClubFeedPostsScreenState = state.copy(adsHeaderBannerModel = adsHeaderBannerModel)

    fun applyVote(
        state: ClubFeedPostsScreenState,
        data: VoteData,
    ): ClubFeedPostsScreenState {
        // Both renderItems and posts get the new rating, so the next mapToItems call keeps this
        // vote.
        fun voted(item: FeedItem): FeedItem {
            var newItem = item
            if (item is PostFeed && item.id == data.id) {
                val post = item.identity<PostFeed>()
                // The rating moves by totalVotesCount in the vote's direction. A rating of 10 with
                // VOTE_UP and a count of 2 gives 12, and VOTE_DOWN gives 8. Any other result keeps
                // 10, but the matching item is still copied.
                val newRating = when (data.voteResult) {
                    VoteResult.VOTE_UP -> post.voteRatingModel.voteRating + data.totalVotesCount
                    VoteResult.VOTE_DOWN -> post.voteRatingModel.voteRating - data.totalVotesCount
                    else -> post.voteRatingModel.voteRating
                }
                newItem = post.copy(voteRatingModel = post.voteRatingModel.copy(voteRating = newRating))
            }
            return newItem
        }
        return state.copy(renderItems = state.renderItems.map(::voted), posts = state.posts.map(::voted))
    }

    fun withUserRoles(
        state: ClubFeedPostsScreenState,
        userRoles: Set<UserRole>,
    ): ClubFeedPostsScreenState {
        // Only PostFeed items get the roles; other FeedItem kinds pass through unchanged. The
        // remap below runs on the copy that carries the roles, so the rebuilt renderItems sees
        // them.
        val updatedPosts = state.posts.map { item ->
            var newItem = item
            if (item is PostFeed) {
                newItem = item.identity<PostFeed>().copy(currentUserRoles = userRoles)
            }
            newItem
        }
        val stateWithRoles = state.copy(
            posts = updatedPosts,
            currentUserRoles = userRoles,
        )
        return stateWithRoles.copy(
            renderItems = postsUIMapper.mapToItems(stateWithRoles),
        )
    }

    fun removePost(
        state: ClubFeedPostsScreenState,
        id: String,
    ): ClubFeedPostsScreenState {
        // Removes every PostFeed with this id from both renderItems and posts, so a later remap
        // does not bring it back.
        val newList = state.renderItems.filterNot { item ->
            item is PostFeed && item.id == id
        }
        val newPosts = state.posts.filterNot { item ->
            item is PostFeed && item.id == id
        }
        return state.copy(renderItems = newList, posts = newPosts)
    }

    fun showPostsError(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState {
        val stateWithError = state.copy(
            postsError = false,
            postsLoading = true,
        )
        // renderItems is mapped from the copy with the changed flags, not from the incoming state.
        return stateWithError.copy(
            renderItems = postsUIMapper.mapToItems(stateWithError),
        )
    }

    fun showPostsLoading(state: ClubFeedPostsScreenState): ClubFeedPostsScreenState {
        val stateWithLoading = state.copy(loading = true)
        return stateWithLoading.copy(
            renderItems = postsUIMapper.mapToItems(stateWithLoading),
        )
    }

    /**
     * Empties posts and restarts at page 1 without remapping, so renderItems still shows the
     * previous filter's items until a later call remaps, such as appendPosts.
     */
    fun resetPostsForCategory(
        state: ClubFeedPostsScreenState,
        buttonCategory: ButtonCategory,
    ): ClubFeedPostsScreenState = state.copy(
        posts = emptyList(),
        pageNumber = 1,
        selectedPostFilter = postsFeedUIMapper.toPostsFeedFilter(buttonCategory),
    )

    fun appendPosts(
        state: ClubFeedPostsScreenState,
        hasMore: Boolean,
        posts: List<FeedItem>,
        adPosition: Int?,
    ): ClubFeedPostsScreenState {
        // Each new PostFeed receives the roles already held in state, so roles set by
        // withUserRoles before this page arrived still apply to it.
        val itemsWithRoles = posts.map { item ->
            var newItem = item
            if (item is PostFeed) {
                newItem = item.copy(currentUserRoles = state.currentUserRoles)
            }
            newItem
        }
        // New items go after the old ones and duplicates are not removed. A null adPosition keeps
        // the previous value, which defaults to 3. pageNumber rises by one per append, so after a
        // reset to 1, two appends leave it at 3. Every error and loading flag is cleared.
        val appended = state.copy(
            posts = state.posts + itemsWithRoles,
            adPosition = adPosition ?: state.adPosition,
            error = false,
            loading = false,
            postsError = false,
            postsLoading = false,
            hasMore = hasMore,
            pageNumber = state.pageNumber + 1,
        )
        return appended.copy(
            renderItems = postsUIMapper.mapToItems(appended),
        )
    }
}
