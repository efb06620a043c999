/*
 * Turns a CommentsScreenState into an updated copy for each comments screen event: full loads,
 * paging, sorting, reply threads, votes, edits, deletions and ads. Items form one flat FeedItem
 * list in which replies follow their parent, and placeholder items mark where later data lands.
 * Call order matters: prepareLoadMore or sortComments appends a LoadingItem that applyCommentsPage
 * removes as the last item, and showRepliesPlaceholder leaves a LoadMoreResponsesItem that
 * appendReplies replaces. Ads are placed by CommentAdsUIMapper in replaceComments, and
 * appendReplies places them again from the adBanner and adUnit stored in state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.ads.AdCommentChatNativeBannerModel
import com.valvorix.common.common_models.domain.ads.AdUnit
import com.valvorix.common.common_models.domain.comments.CommentContentBlocker
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentAdsUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentNativeAdUIModel
import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesItem

/**
 * Holds no state of its own, only the ad mapper; every method builds its result with state.copy
 * and leaves the input state untouched.
 */
class CommentsStateReducer(
    private val commentUIMapper: CommentAdsUIMapper
) {

    /**
     * Records which comment an edit targets, so updateCommentText can find it later by
     * pendingCommentId.
     */
    fun setPendingCommentId(state: CommentsScreenState, id: String) =
        state.copy(isCommentPending = true, pendingCommentId = id)

    /**
     * Resets only the pending-edit fields; items and the submitting flag are left as they are.
     */
    fun clearState(state: CommentsScreenState) =
        state.copy(isCommentPending = false, pendingCommentId = "")

    /**
     * Writes the new text into the item whose id equals pendingCommentId, then ends the edit by
     * clearing the pending fields and isSubmitting.
     */
    fun updateCommentText(state: CommentsScreenState, text: String): CommentsScreenState {
        val updatedCommentList = state.items.map { item ->
            return@map if (item is CommentModel) {
                if (item.id == state.pendingCommentId) {
                    // Only the two known comment kinds have a comment field to copy; any other
                    // CommentModel is kept unchanged.
                    when (item) {
                        is ParentCommentModel -> item.copy(comment = text)
                        is CommentResponseModel -> item.copy(comment = text)
                        else -> item
                    }
                } else {
                    item
                }
            } else {
                item
            }
        }

        return state.copy(
            isCommentPending = false,
            pendingCommentId = "",
            items = updatedCommentList,
            isSubmitting = false
        )
    }

    fun clearCommentError(state: CommentsScreenState): CommentsScreenState =
        state.copy(isSubmitting = false)

    /**
     * Drops every CommentModel with this id; replies to it carry their own ids and stay in the
     * list, as do non-comment items.
     */
    fun removeComment(state: CommentsScreenState, id: String): CommentsScreenState {
        val updatedComments = state.items.filterNot { item ->
            item is CommentModel && item.id == id
        }
        return state.copy(items = updatedComments)
    }

    /**
     * Matches replies only, not parent comments; remove and add at the same index keep the reply
     * at its position.
     */
    fun setCommentLoadingState(id: String, state: CommentsScreenState): CommentsScreenState {
        val updatedCommentsList = state.items.toMutableList()
        val index = updatedCommentsList.indexOfFirst { item ->
            item is CommentResponseModel && item.id == id
        }

        if (index != -1) {
            val oldResponse = updatedCommentsList.removeAt(index) as CommentResponseModel
            updatedCommentsList.add(index, oldResponse.copy(loading = true))
        }
        return state.copy(items = updatedCommentsList)
    }

    /**
     * Requires a non-empty list whose last item is the placeholder, since lastIndex is -1 on an
     * empty list and removeAt would throw. Example: [A, B, LoadingItem] with page [C, D] gives [A,
     * B, C, D]; with an error it gives [A, B, ErrorItem].
     */
    fun applyCommentsPage(state: CommentsScreenState, commentsResult: CommentsPage): CommentsScreenState {
        val isLoading = commentsResult.isLoading
        val mutableCommentsList = state.items.toMutableList()
        // the last item is the pagination placeholder, replaced by the new page or an error item
        mutableCommentsList.removeAt(mutableCommentsList.lastIndex)
        if (commentsResult.error == null) {
            mutableCommentsList.addAll(commentsResult.data)
        } else {
            mutableCommentsList.add(ErrorItem(COMMENTS_LOAD_MORE_ERROR_ITEM_ID))
        }

        // isLoadingMore follows the page's own isLoading flag rather than being forced to false.
        return state.copy(
            isLoading = false,
            isSorting = false,
            isLoadingMore = isLoading,
            isLoaded = true,
            items = mutableCommentsList,
            error = commentsResult.error,
            endCursor = commentsResult.endCursor,
            hasMore = commentsResult.hasNextPage
        )
    }

    /**
     * Puts the pagination placeholder at the end that applyCommentsPage later replaces with the
     * next page.
     */
    fun prepareLoadMore(state: CommentsScreenState): CommentsScreenState =
        state.copy(
            isLoadingMore = true,
            items = state.items + LoadingItem(),
            error = null
        )

    /**
     * Shows the full parent text above the reply with this id.
     */
    fun expandParentComment(state: CommentsScreenState, id: String): CommentsScreenState =
        state.copy(
            items = state.items.map { item ->
                if (item is CommentResponseModel && item.id == id) item.copy(expanded = true) else item
            }
        )

    /**
     * Keeps the current items visible and appends a LoadingItem, so the last item is the
     * placeholder that applyCommentsPage removes.
     */
    fun sortComments(state: CommentsScreenState): CommentsScreenState {
        return state.copy(
            isLoading = true,
            isSorting = true,
            isLoaded = false,
            items = state.items + LoadingItem(),
            error = null
        )
    }

    /**
     * Replaces the parent's last reply-pagination marker with a LoadMoreResponsesItem; if the
     * parent has no such marker, the list is returned unchanged.
     */
    fun showRepliesPlaceholder(state: CommentsScreenState, parentId: String): CommentsScreenState {
        val updatedItems = insertRepliesAfter(parentId, state.items, listOf(LoadMoreResponsesItem(parentId)))
        return state.copy(items = updatedItems, error = null)
    }

    /**
     * Puts the loaded replies where that parent's marker was, so it needs showRepliesPlaceholder
     * or a pagination model in place first.
     */
    fun appendReplies(
        state: CommentsScreenState,
        commentsResult: CommentsPage,
        parentId: String
    ): CommentsScreenState {
        val updatedWithReplies =
            insertRepliesAfter(parentId, state.items, commentsResult.data)
        // Both ad kinds are removed so that insertAds places them over the list that now holds the
        // new replies.
        val newState = state.copy(
            items = updatedWithReplies.filterNot { it is CommentAdBannerUIModel || it is CommentNativeAdUIModel },
            error = commentsResult.error
        )
        // ads are stripped above and placed again over the new list
        return newState.copy(
            items = commentUIMapper.insertAds(
                newState.items,
                newState.adBanner,
                newState.adUnit
            ).cast()
        )
    }

    /**
     * Removes only the last ErrorItem, which is where applyCommentsPage appends its load-more
     * error.
     */
    fun removeLoadMoreError(state: CommentsScreenState): CommentsScreenState {
        val mutableCommentsList = state.items.toMutableList()
        val errorIndex = mutableCommentsList.indexOfLast { item -> item is ErrorItem }

        if (errorIndex != -1) mutableCommentsList.removeAt(errorIndex)
        return state.copy(items = mutableCommentsList)
    }

    /**
     * Shifts the rating by totalVotesCount. Example: rating 5 with VOTE_UP and a count of 2 gives
     * 7, VOTE_DOWN gives 3, and any other result keeps 5.
     */
    fun applyVote(state: CommentsScreenState, data: VoteData): CommentsScreenState {
        val updatedComments = state.items.map { item ->
            if (item is CommentModel && item.id == data.id) {
                val currentRating = when (item) {
                    is ParentCommentModel -> item.voteRatingModel
                    is CommentResponseModel -> item.voteRatingModel
                    else -> null
                }
                // Comment kinds without a rating model are left as they are.
                if (currentRating != null) {
                    val newRating = when (data.voteResult) {
                        VoteResult.VOTE_UP -> currentRating.voteRating + data.totalVotesCount
                        VoteResult.VOTE_DOWN -> currentRating.voteRating - data.totalVotesCount
                        else -> currentRating.voteRating
                    }
                    val newVoteModel = currentRating.copy(voteRating = newRating)
                    when (item) {
                        is ParentCommentModel -> item.copy(voteRatingModel = newVoteModel)
                        is CommentResponseModel -> item.copy(voteRatingModel = newVoteModel)
                        else -> item
                    }
                } else {
                    item
                }
            } else {
                item
            }
        }
        return state.copy(items = updatedComments)
    }

    /**
     * Replaces the whole list with a single LoaderItem and drops any selection or submit in
     * progress.
     */
    fun showLoading(state: CommentsScreenState) = state.copy(
        isLoading = true,
        isLoadingMore = false,
        isLoaded = false,
        items = listOf(LoaderItem()),
        error = null,
        isSubmitting = false,
        selectedComment = null
    )

    /**
     * Restarts the loading state first, so changing the sort also clears the current list.
     */
    fun updateSortType(state: CommentsScreenState, sort: SortType): CommentsScreenState =
        showLoading(state).copy(sortType = sort)

    /**
     * Builds a fresh list from the page, gives every comment the roles stored in state, and places
     * ads from the given ad data, which is also saved for appendReplies.
     */
    fun replaceComments(
        state: CommentsScreenState,
        commentsResult: CommentsPage,
        adUnit: AdUnit?,
        adBannerModel: AdCommentChatNativeBannerModel?,
        isBlocked: Boolean
    ) = state.copy(
        isLoading = false,
        isLoadingMore = commentsResult.isLoading,
        isLoaded = commentsResult.error == null,
        items = (
            if (!isBlocked || commentsResult.hasNextPage) commentsResult.data
            else listOf(CommentContentBlocker(COMMENTS_CONTENT_BLOCKER_ITEM_ID)) + commentsResult.data
        )
            .map { item ->
                when (item) {
                    is ParentCommentModel -> item.copy(currentUserRoles = state.currentUserRoles)
                    is CommentResponseModel -> item.copy(currentUserRoles = state.currentUserRoles)
                    else -> item
                }
            }
            .mapComments(adUnit, adBannerModel),
        avatar = commentsResult.avatar,
        userId = commentsResult.userId,
        error = commentsResult.error,
        endCursor = commentsResult.endCursor,
        hasMore = commentsResult.hasNextPage,
        adUnit = adUnit,
        adBanner = adBannerModel,
        authUserId = commentsResult.authUserId
    )

    /**
     * The selection decides where insertComment places a new reply.
     */
    fun setSelectedComment(comment: CommentModel?, state: CommentsScreenState): CommentsScreenState {
        return state.copy(selectedComment = comment)
    }

    /**
     * Ends a reply or submit flow without touching the items.
     */
    fun clearSelectedComment(state: CommentsScreenState) =
        state.copy(isSubmitting = false, selectedComment = null)


    fun setSubmitting(state: CommentsScreenState) =
        state.copy(isSubmitting = true)

    /**
     * Places the new comment, removes any EmptyItem placeholder, and ends the submit and
     * selection.
     */
    fun insertComment(
        comment: CommentModel,
        state: CommentsScreenState
    ): CommentsScreenState {
        val updatedList = state.items.toMutableList()

        // a reply goes right after the comment it answers, a new comment goes first
        val insertIndex = if (state.selectedComment != null) {
            // isSelectedComment maps a selected reply to its parent, so a reply to a reply is
            // placed right after the parent comment.
            val selectedIndex = updatedList.indexOfFirst { it.isSelectedComment(state) }

            // If the selected comment is no longer in the list, the new comment falls back to the
            // top.
            if (selectedIndex != -1) selectedIndex + 1 else 0
        } else {
            0
        }

        val emptyIndex = updatedList.indexOfFirst { item -> item is EmptyItem }

        if (emptyIndex != -1) updatedList.removeAt(emptyIndex)

        updatedList.add(insertIndex, comment)

        return state.copy(
            items = updatedList,
            isSubmitting = false,
            selectedComment = null
        )
    }

    /**
     * Shows a comment again by clearing its hidden flag; all other items are kept.
     */
    fun refreshComment(state: CommentsScreenState, id: String): CommentsScreenState {
        val updatedCommentsList = state.items.map { item ->
            if (item is CommentModel && item.id == id) {
                when (item) {
                    is ParentCommentModel -> item.copy(hidden = false)
                    is CommentResponseModel -> item.copy(hidden = false)
                    else -> item
                }
            } else {
                item
            }
        }

        return state.copy(items = updatedCommentsList)
    }

    /**
     * Sets the deleted flag on the matching comment and stores the given error in state even when
     * no comment matches.
     */
    fun updateCommentStatus(state: CommentsScreenState, isDeleted: Boolean, error: Throwable? = null, commentId: String) : CommentsScreenState{
        val updatedCommentsList = state.items.toMutableList()
        val index = updatedCommentsList.indexOfFirst { item ->
            item is CommentModel && item.id == commentId
        }

        if (index != -1) {
            val oldResponse = updatedCommentsList.removeAt(index)

            // A match that is not a ParentCommentModel is cast to CommentResponseModel, so the
            // list is expected to hold only these two comment kinds.
            val updatedItem: CommentModel = when (oldResponse) {
                is ParentCommentModel -> oldResponse.copy(deleted = isDeleted)
                else -> (oldResponse as CommentResponseModel).copy(deleted = isDeleted)
            }

            updatedCommentsList.add(index, updatedItem)
        }

        return state.copy(items = updatedCommentsList, error = error)
    }

    /**
     * Replaces the whole rating model and resets deleted to false; the state error is cleared as
     * well.
     */
    fun updateCommentRating(commentId: String, state: CommentsScreenState, voteRatingModel: VoteRatingModel): CommentsScreenState {
        val updatedCommentsList = state.items.toMutableList()
        val index = updatedCommentsList.indexOfFirst { item ->
            item is CommentModel && item.id == commentId
        }

        if (index != -1) {
            val oldResponse = updatedCommentsList.removeAt(index)
            val updatedItem = when (oldResponse) {
                is ParentCommentModel -> oldResponse.copy(voteRatingModel = voteRatingModel, deleted = false)
                else -> (oldResponse as CommentResponseModel).copy(voteRatingModel = voteRatingModel, deleted = false)
            }
            updatedCommentsList.add(index, updatedItem)
        }
        return state.copy(items = updatedCommentsList, error = null)
    }

    /**
     * Lets CommentAdsUIMapper insert the ads, and cast turns its result back into FeedItems.
     */
    private fun List<FeedItem>.mapComments(
        adUnit: AdUnit?,
        adBanner: AdCommentChatNativeBannerModel?
    ): List<FeedItem> {
        return commentUIMapper.insertAds(this, adBanner, adUnit).cast()
    }

    /**
     * True for the selected parent comment itself, or for the parent of a selected reply. Example:
     * selecting reply R of parent P matches the item with P's id.
     */
    private fun FeedItem.isSelectedComment(commentsScreenState: CommentsScreenState) : Boolean {
        val selectedComment = commentsScreenState.selectedComment

        return this is CommentModel && (selectedComment is ParentCommentModel && selectedComment.id == this.id ||
                (selectedComment is CommentResponseModel && selectedComment.parentCommentModel.id == this.id))
    }

    // replaces the last pagination item of the given parent with the new items, marking the last reply
    private fun insertRepliesAfter(commentId: String, list: List<FeedItem>, newItems: List<FeedItem>): List<FeedItem> {
        val update = list.toMutableList()
        // The last marker for this parent is used, so markers of other parents are never touched.
        val index = update.indexOfLast {
            (it is CommentResponsesPaginationModel && it.parentId == commentId)
                    || (it is LoadMoreResponsesItem && it.parentId == commentId)
        }
        if (index != -1) {
            update.removeAt(index)
            // Only the final new item can get last set to true. Example: three replies at indexes
            // 0, 1 and 2 mark only index 2; if the final item is not a reply, no reply is marked.
            update.addAll(index, newItems.mapIndexed { i, item ->
                if (item is CommentResponseModel) item.copy(last = i == newItems.size - 1)
                else item
            })
        }
        return update
    }

    /**
     * Fixed ids for the load-more error item and the content blocker item added by this reducer.
     */
    private companion object {
        private const val COMMENTS_LOAD_MORE_ERROR_ITEM_ID = "comments_load_more_error_item_id"
        private const val COMMENTS_CONTENT_BLOCKER_ITEM_ID = "comments_content_blocker_item_id"
    }
}
