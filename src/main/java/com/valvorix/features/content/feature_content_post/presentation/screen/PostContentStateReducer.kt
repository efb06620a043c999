/*
 * Builds new immutable states for a post content screen: loading post data, shifting comment
 * counters, lifting media blockers, applying votes and setting the footer's loading and error
 * flags. Each public method takes a ContentScreenState and returns a copy with a rebuilt data
 * list, so the reducer holds no state of its own beyond its two injected mappers. updateContent
 * handles fresh data; it prepares the list before passing it to the inherited
 * getReloadDataResultState. Later calls find their targets in the list by type, mostly
 * PostFooterModel and PostCounterModel.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.presentation.screen.CommentsReducer
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostCounterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper

class PostContentStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val contentBlockerUIMapper: ContentBlockerUIMapper,
) : CommentsReducer() {
    /**
     * Best posts are inserted first, so the blocker mapper sees the full list including them; it
     * gets the negated login flag. Roles are then copied from the state being replaced, so every
     * PostFooterModel in the new list carries state.currentUserRoles.
     */
    fun updateContent(
        state: ContentScreenState,
        data: ContentDataModel,
        bestPostModels: List<FeedItem>,
        isLogin: Boolean,
    ): ContentScreenState {
        val dataWithBestPosts = data.insertBestPosts(bestPostModels)
        val blockedContent = contentBlockerUIMapper.markLeadingBlocks(dataWithBestPosts, !isLogin)
        val dataWithRoles =
            blockedContent.data.map { item ->
                if (item is PostFooterModel) item.identity<PostFooterModel>().copy(currentUserRoles = state.currentUserRoles) else item
            }
        return super.getReloadDataResultState(state, blockedContent.copy(data = dataWithRoles), false)
    }

    /**
     * Places the mapped best posts right after the first PostFooterModel, e.g. [body, footer,
     * comment] with two best posts becomes [body, footer, bp1, bp2, comment]. An empty input list
     * or a list with no footer returns the data unchanged.
     */
    private fun ContentDataModel.insertBestPosts(bestPostModels: List<FeedItem>): ContentDataModel {
        if (bestPostModels.isEmpty()) return this
        val footerIndex =
            data.indexOfFirst { item ->
                item is PostFooterModel
            }
        val newData =
            if (footerIndex == -1) {
                data
            } else {
                val mutableData = data.toMutableList()
                // Only BestPost entries of the input are mapped, and mapper output that is not a
                // FeedItem is dropped, so fewer items than given may be inserted.
                mutableData.addAll(footerIndex + 1, bestPostsUIMapper.mapPosts(bestPostModels.filterIsInstance<BestPost>()).filterIsInstance<FeedItem>())
                mutableData
            }
        return copy(data = newData)
    }

    /**
     * Lowers commentsCount by one on every footer and every counter item; there is no floor, so a
     * count of 0 becomes -1.
     */
    fun decrementCounters(state: ContentScreenState): ContentScreenState {
        val newData =
            state.data.map { item ->
                if (item is PostFooterModel) {
                    item.copy(commentsCount = item.commentsCount - 1)
                } else {
                    item
                }
            }.map { item ->
                if (item is PostCounterModel) item.copy(commentsCount = item.commentsCount - 1) else item
            }
        return state.copy(data = newData)
    }

    /**
     * Mirror of decrementCounters: each PostFooterModel and PostCounterModel gains one comment.
     */
    fun incrementCounters(state: ContentScreenState): ContentScreenState {
        val newData =
            state.data.map { item ->
                if (item is PostFooterModel) item.copy(commentsCount = item.commentsCount + 1) else item
            }.map { item ->
                if (item is PostCounterModel) item.copy(commentsCount = item.commentsCount + 1) else item
            }
        return state.copy(data = newData)
    }

    /**
     * Clears showBlocker on the body item whose id matches contentId, and only for the six embed
     * types listed; other StructuredBodyItem kinds with that id stay as they are. If several items
     * share the id, all matching embeds are unblocked.
     */
    fun updateContentBlock(
        state: ContentScreenState,
        contentId: String,
    ): ContentScreenState {
        val newData =
            state.data.map { item ->
                if (item is StructuredBodyItem && item.id == contentId) {
                    when (item) {
                        is StructuredBodyItem.ImageModel -> item.copy(showBlocker = false)
                        is StructuredBodyItem.LinkedImageModel -> item.copy(showBlocker = false)
                        is StructuredBodyItem.TwitterModel -> item.copy(showBlocker = false)
                        is StructuredBodyItem.InstagramModel -> item.copy(showBlocker = false)
                        is StructuredBodyItem.YoutubeModel -> item.copy(showBlocker = false)
                        is StructuredBodyItem.IframeModel -> item.copy(showBlocker = false)
                        else -> item
                    }
                } else {
                    item
                }
            }
        return state.copy(data = newData)
    }

    /**
     * Shifts each footer's rating by totalVotesCount in the vote's direction, e.g. rating 10 with
     * VOTE_UP and 3 votes gives 13, with VOTE_DOWN gives 7; any other result leaves 10.
     */
    fun applyPostVote(
        state: ContentScreenState,
        data: VoteData,
    ): ContentScreenState {
        val newData =
            state.data.map { item ->
                if (item is PostFooterModel) {
                    val footer = item.identity<PostFooterModel>()
                    val currentRating = footer.voteRatingModel.voteRating
                    val updatedRating =
                        when (data.voteResult) {
                            VoteResult.VOTE_UP -> currentRating + data.totalVotesCount
                            VoteResult.VOTE_DOWN -> currentRating - data.totalVotesCount
                            else -> currentRating
                        }
                    footer.copy(voteRatingModel = footer.voteRatingModel.copy(voteRating = updatedRating))
                } else {
                    item
                }
            }
        return state.copy(data = newData)
    }

    /**
     * Only the error field changes: Error stores result.error, while Success, whether true or
     * false, clears it because withError defaults error to null.
     */
    fun applyResult(
        state: ContentScreenState,
        result: OperationResult<Boolean>,
    ): ContentScreenState =
        when (result) {
            is OperationResult.Error -> withError(state, blocked = false, error = result.error)
            is OperationResult.Success ->
                if (result.value) {
                    withError(state, blocked = false, error = null)
                } else {
                    withError(state, blocked = false)
                }
        }

    /**
     * Returns a copy whose data is a new list with the same items and whose error is the given
     * one; the default null clears any earlier error.
     */
    fun withError(
        state: ContentScreenState,
        blocked: Boolean,
        error: Throwable? = null,
    ): ContentScreenState {
        val updatedData = state.data.toMutableList()
        return state.copy(data = updatedData, error = error)
    }

    /**
     * Replaces the last footer at the same index with a copy whose loading equals blocked, so list
     * order is kept. Without a footer the items are unchanged, but error is still set.
     */
    fun setFooterBlocked(
        state: ContentScreenState,
        blocked: Boolean,
        error: Throwable? = null,
    ): ContentScreenState {
        val mutableFooterArrayList = state.data.toMutableList()
        mutableFooterArrayList.indexOfLast { item ->
            item is PostFooterModel
        }.let { index ->
            if (index != -1) {
                mutableFooterArrayList.removeAt(index).let {
                    mutableFooterArrayList.add(index, (it as PostFooterModel).copy(loading = blocked))
                }
            }
        }
        return state.copy(data = mutableFooterArrayList, error = error)
    }

    /**
     * Same last-footer replacement as setFooterBlocked, but it sets the new rating, ends loading
     * and always clears the error.
     */
    fun setVoteRating(
        state: ContentScreenState,
        voteRatingModel: VoteRatingModel,
    ): ContentScreenState {
        val mutableFooterArrayList = state.data.toMutableList()
        mutableFooterArrayList.indexOfLast { item ->
            item is PostFooterModel
        }.let { index ->
            if (index != -1) {
                mutableFooterArrayList.removeAt(index).let {
                    mutableFooterArrayList.add(index, (it as PostFooterModel).copy(voteRatingModel = voteRatingModel, loading = false))
                }
            }
        }
        return state.copy(data = mutableFooterArrayList, error = null)
    }
}
