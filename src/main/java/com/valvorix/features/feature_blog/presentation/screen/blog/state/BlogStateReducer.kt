/*
 * Computes new blog screen states from old ones and from load, paging, vote, comment and deletion
 * results, returning a fresh state and list instead of changing the input. Paging works in pairs:
 * showLoadMore appends a LoadingItem as the last entry, and appendLoadMoreResult drops the last
 * entry before adding the new page, so they must run in that order. The first load also pairs up:
 * showBlogInfoLoading reduces the list to one LoaderItem, and applyLoadResult then replaces the
 * whole list.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.common.common_models.domain.extensions.copyItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

class BlogStateReducer {
    /**
     * Expects the LoadingItem from showLoadMore at the end: with 10 posts plus that item and a
     * 5-item page, the result holds 15 items.
     */
    fun appendLoadMoreResult(state: BlogScreenState, response: BlogResponseModel): BlogScreenState {
        val newData = state.data.toMutableList()
        // removeAt(lastIndex) needs a non-empty list; on an empty one it throws.
        newData.removeAt(newData.lastIndex)
        newData.addAll(response.data)
        // Refresh is turned back on even when the response carries an error, unlike
        // applyLoadResult.
        return state.copy(
            loading = false,
            hasMore = response.hasMore,
            refreshEnabled = true,
            error = response.error,
            data = newData
        )
    }

    /**
     * Marks paging as running, clears any old error and disables refresh while the page loads.
     */
    fun showLoadMore(state: BlogScreenState): BlogScreenState {
        return state.copy(
            loading = true,
            refreshEnabled = false,
            error = null,
            data = state.data + LoadingItem()
        )
    }

    /**
     * Shifts the rating of the post matching data.id by the vote count: with rating 7 and
     * totalVotesCount 2, VOTE_UP gives 9, VOTE_DOWN gives 5 and any other result keeps 7.
     */
    fun applyVote(state: BlogScreenState, data: VoteData): BlogScreenState {
        return state.copy(
            data = state.data.map { item ->
                if (item !is PostFeed || item.id != data.id) {
                    item
                } else {
                    val post = item.copyItem() as PostFeed
                    post.copy(
                        voteRatingModel = post.voteRatingModel.copy(
                            voteRating = when (data.voteResult) {
                                VoteResult.VOTE_UP -> post.voteRatingModel.voteRating + data.totalVotesCount
                                VoteResult.VOTE_DOWN -> post.voteRatingModel.voteRating - data.totalVotesCount
                                else -> post.voteRatingModel.voteRating
                            }
                        )
                    )
                }
            }
        )
    }

    /**
     * Blog info already held in state takes precedence over the response's info. The list has the
     * header first when there is one, then the posts, each given the current user's roles; header
     * without posts gives [info, EmptyItem].
     */
    fun applyLoadResult(state: BlogScreenState, response: BlogResponseModel): BlogScreenState {
        val blogInfo = state.blogInfoModel ?: response.blogInfoModel
        val feedList = mutableListOf<FeedItem>()

        if (blogInfo != null || response.data.isNotEmpty()) {
            if (blogInfo != null) {
                // The header model is itself a feed item and heads the list.
                feedList.add(blogInfo)
            }
            response.data
                .map { item ->
                    when (item) {
                        is PostFeed -> item.copy(currentUserRoles = state.currentUserRoles)
                        else -> item
                    }
                }
                .run { if (isEmpty()) feedList.add(EmptyItem()) else feedList.addAll(this) }
        } else {
            // No header and no posts: the list is a single EmptyItem.
            feedList.add(EmptyItem())
        }

        // Refresh is enabled only when the load finished without an error.
        return state.copy(
            loading = false,
            hasMore = response.hasMore,
            refreshEnabled = response.error == null,
            error = response.error,
            data = feedList,
            blogInfoModel = blogInfo
        )
    }

    /**
     * Prepares the first load: existing blog info is kept, otherwise a header is built from the
     * passed fields when they suffice, and the list shrinks to one LoaderItem.
     */
    fun showBlogInfoLoading(
        state: BlogScreenState,
        id: String?,
        logo: String?,
        name: String?,
        founderName: String?,
        description: String?
    ): BlogScreenState {
        // createBlogInfo receives null as current info because the elvis has already handled an
        // existing model.
        val blogInfoModel =
            state.blogInfoModel ?: createBlogInfo(
                id,
                logo,
                name,
                founderName,
                description,
                null
            )
        return state.copy(
            loading = true,
            refreshEnabled = false,
            error = null,
            data = listOf(LoaderItem()),
            blogInfoModel = blogInfoModel
        )
    }

    // Increments the comments count of the last post whose id matches.
    fun removComment(state: BlogScreenState, commentId: String): BlogScreenState {
        // Works on a copy, so the list in the incoming state stays untouched.
        val newData = state.data.toMutableList()
        // Searches from the end, so with duplicate ids only the last match changes; commentId is
        // compared with the post id.
        val postFeedIndex = newData.indexOfLast { item -> item is PostFeed && item.id == commentId }
        if (postFeedIndex != -1) {
            // Removing and reinserting at the same index keeps the post's place, e.g. count 4 at
            // index 2 becomes 5 at index 2.
            val postFeed = newData.removeAt(postFeedIndex) as PostFeed
            newData.add(postFeedIndex, postFeed.copy(commentsCount = postFeed.commentsCount + 1))
        }
        return state.copy(data = newData)
    }

    /**
     * Drops every post with that id; non-post items such as the header stay, even when no posts
     * remain.
     */
    fun removePost(state: BlogScreenState, id: String): BlogScreenState {
        return state.copy(data = state.data.filterNot { item -> item is PostFeed && item.id == id })
    }

    /**
     * Applies a vote result for one post; on both outcomes the post id leaves voteProgressSet, so
     * the vote is no longer marked as running.
     */
    fun applyPostVoteRating(
        state: BlogScreenState,
        voteRatingResult: OperationResult<VoteRatingModel>,
        postId: String
    ): BlogScreenState {
        return when (voteRatingResult) {
            is OperationResult.Success -> {
                val updatedData = state.data.toMutableList().apply {
                    // indexOfFirst gives -1 when the post is no longer in the list, for example
                    // after removePost, and the list is then left as it was.
                    indexOfFirst { it is PostFeed && it.id == postId }
                        .takeIf { it != -1 }
                        ?.let { index ->
                            this[index] =
                                (this[index] as PostFeed).copy(voteRatingModel = voteRatingResult.data)
                        }
                }
                state.copy(
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) },
                    data = updatedData
                )
            }

            is OperationResult.Error -> {
                // On error the list is left unchanged and the error is stored on the state.
                state.copy(
                    error = voteRatingResult.error,
                    voteProgressSet = state.voteProgressSet.toMutableSet().apply { remove(postId) }
                )
            }
        }
    }

    /**
     * Builds a header only when id, name and founderName are all non-empty; a missing logo or
     * description becomes an empty string. If name is empty, for instance, the result is null and
     * the screen starts without a header.
     */
    private fun createBlogInfo(
        id: String?,
        logo: String?,
        name: String?,
        founderName: String?,
        description: String?,
        currentBlogInfo: BlogInfoModel?
    ): BlogInfoModel? {
        // A non-null currentBlogInfo is returned as it is, before any field is checked.
        return currentBlogInfo ?: if (!id.isNullOrEmpty() && !name.isNullOrEmpty() && !founderName.isNullOrEmpty()) {
            BlogInfoModel(
                id = id,
                name = name,
                logo = logo.orEmpty(),
                description = description.orEmpty(),
                founderName = founderName
            )
        } else {
            null
        }
    }
}
