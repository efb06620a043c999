/*
 * Computes each new ProfilePostsScreenState by copying the previous one. Most transitions edit
 * source fields such as posts, page, status, roles or error and then rebuild renderItems through
 * UserPostsUIMapper.buildItems. Loader and error-screen transitions set renderItems directly,
 * while vote and comment-count updates patch renderItems in place.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper

class ProfilePostsStateReducer(
    private val profilePostsUIMapper: UserPostsUIMapper
) {
    /**
     * Maps a PUBLISHED or UNPUBLISHED button to the matching post status; any other category
     * returns the state untouched, before any reset happens.
     */
    fun selectPostsStatus(state: ProfilePostsScreenState, buttonModel: ButtonModel): ProfilePostsScreenState {
        val status =
            when (buttonModel.category) {
                ButtonCategory.PUBLISHED -> PostStatus.PUBLISHED
                ButtonCategory.UNPUBLISHED -> PostStatus.UNPUBLISHED
                else -> return state
            }
        // Clearing posts and setting pageNumber back to 1 makes the next load fetch the chosen
        // status from its first page.
        return state.copy(posts = emptyList(), pageNumber = 1, postsStatus = status).addRenderItems()
    }

    /**
     * Replaces the shown list with a single loader without calling the mapper, and records whose
     * profile is being loaded.
     */
    fun startLoadingForUser(state: ProfilePostsScreenState, userType: UserType): ProfilePostsScreenState = state.copy(
        loading = true,
        renderItems = listOf(LoaderItem()),
        userType = userType
    )

    /**
     * The flag is set before rebuilding so the mapper sees that another page is loading.
     */
    fun setLoadingMore(state: ProfilePostsScreenState): ProfilePostsScreenState = state.copy(loadingMore = true).addRenderItems()

    /**
     * Keeps the loaded posts and the loading flag as they are and lets the mapper render the error
     * alongside them.
     */
    fun setError(state: ProfilePostsScreenState, error: Throwable): ProfilePostsScreenState = state.copy(
        loadingMore = false,
        error = error
    ).addRenderItems()

    /**
     * Full-screen failure: both progress flags drop and the list becomes one error item, bypassing
     * the mapper.
     */
    fun setErrorScreen(state: ProfilePostsScreenState, error: Throwable): ProfilePostsScreenState = state.copy(
        loading = false,
        loadingMore = false,
        error = error,
        renderItems = listOf(ErrorItem())
    )

    fun showLoader(state: ProfilePostsScreenState): ProfilePostsScreenState {
        return state.copy(loading = true, renderItems = listOf(LoaderItem()))
    }

    /**
     * Stamps the new roles onto every PostFeed in posts and into the state, so items loaded later
     * by addPosts get the same roles.
     */
    fun updateUserRoles(state: ProfilePostsScreenState, userRoles: Set<UserRole>): ProfilePostsScreenState = state.copy(
        posts = state.posts.map { post ->
            when (post) {
                is PostFeed -> post.identity<PostFeed>().copy(currentUserRoles = userRoles)
                else -> post
            }
        },
        currentUserRoles = userRoles
    ).addRenderItems()

    /**
     * Appends a loaded page to the existing posts, clears any error and advances pageNumber by
     * one, for example from 1 to 2.
     */
    fun addPosts(
        state: ProfilePostsScreenState,
        posts: List<FeedItem>,
        adPosition: Int?,
        hasMorePosts: Boolean
    ): ProfilePostsScreenState {
        val currentUserRoles = state.currentUserRoles
        // Only PostFeed items receive currentUserRoles; other feed items are appended unchanged.
        val posts =
            state.posts +
            posts.map { post -> if (post is PostFeed) post.copy(currentUserRoles = currentUserRoles) else post }
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = hasMorePosts,
            posts = posts,
            error = null,
            pageNumber = state.pageNumber + 1,
            adPosition = adPosition ?: state.adPosition
        ).addRenderItems()
    }

    /**
     * Adjusts the rating of the matching post in renderItems only; posts stays unchanged.
     */
    fun applyVote(state: ProfilePostsScreenState, data: VoteData): ProfilePostsScreenState {
        val newList = state.renderItems.map { feedItem ->
            if (feedItem is PostFeed && feedItem.id == data.id) {
                // With rating 10 and totalVotesCount 2, VOTE_UP gives 12, VOTE_DOWN gives 8, and
                // any other result leaves 10.
                val newRate = when (data.voteResult) {
                    VoteResult.VOTE_UP -> feedItem.voteRatingModel.voteRating + data.totalVotesCount
                    VoteResult.VOTE_DOWN -> feedItem.voteRatingModel.voteRating - data.totalVotesCount
                    else -> feedItem.voteRatingModel.voteRating
                }
                feedItem.identity<PostFeed>().copy(voteRatingModel = feedItem.voteRatingModel.copy(voteRating = newRate))
            } else {
                feedItem
            }
        }
        return state.copy(renderItems = newList)
    }

    /**
     * Both outcomes remove postId from voteProgressSet; success replaces the post's whole rating
     * model with the returned value, cast to VoteRatingModel, and failure stores the exception as
     * error.
     */
    fun applyVoteResult(state: ProfilePostsScreenState, voteRatingResult: OperationResult<*>, postId: String): ProfilePostsScreenState =
        when (voteRatingResult) {
            is OperationResult.Success<*> -> state.copy(
                renderItems = state.renderItems.map { feedItem ->
                    if (feedItem is PostFeed && feedItem.id == postId) {
                        feedItem.identity<PostFeed>().copy(voteRatingModel = voteRatingResult.value as VoteRatingModel)
                    } else {
                        feedItem
                    }
                },
                voteProgressSet = state.voteProgressSet - postId
            )

            is OperationResult.Error -> state.copy(
                voteProgressSet = state.voteProgressSet - postId,
                error = voteRatingResult.exception
            )
        }

    /**
     * Adds one to commentsCount of the PostFeed whose id equals commentId, changing renderItems
     * only; a count of 4 becomes 5.
     */
    fun incrementCommentsCount(state: ProfilePostsScreenState, commentId: String): ProfilePostsScreenState {
        val newRenderItems = state.renderItems.map { feedItem ->
            if (feedItem is PostFeed && feedItem.id == commentId) {
                val count = feedItem.commentsCount + 1
                feedItem.identity<PostFeed>().copy(commentsCount = count)
            } else {
                feedItem
            }
        }
        return state.copy(renderItems = newRenderItems)
    }

    /**
     * Drops the PostFeed with the given id from posts and rebuilds the shown list; non-post items
     * are never removed.
     */
    fun removePost(state: ProfilePostsScreenState, id: String): ProfilePostsScreenState =
        state.copy(posts = state.posts.filterNot { it is PostFeed && it.id == id }).addRenderItems()

    /**
     * The unpublished tab is chosen and the switcher shown only when the profile is the user's own
     * and has unpublished posts; renderItems is not rebuilt here.
     */
    fun updateStatusSwitcher(
        state: ProfilePostsScreenState,
        isMine: Boolean,
        hasUnpublishedPosts: Boolean
    ): ProfilePostsScreenState {
        return state.copy(
            postsStatus = if  (hasUnpublishedPosts && isMine) {
                PostStatus.UNPUBLISHED
            } else {
                 PostStatus.PUBLISHED
            },
            postsStatusSwitcherVisible = hasUnpublishedPosts && isMine
        )
    }

    // Rebuilds the render list from the whole state via the UI mapper.
    private fun ProfilePostsScreenState.addRenderItems(): ProfilePostsScreenState {
        // The mapper receives the state after the caller's copy, so every field set in that copy
        // is reflected in the new list.
        return copy(
            renderItems = profilePostsUIMapper.buildItems(this)
        )
    }
}
