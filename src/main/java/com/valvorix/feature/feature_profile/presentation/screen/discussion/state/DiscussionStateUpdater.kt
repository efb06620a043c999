/*
 * Holds pure transformations of DiscussionScreenState, and each method returns a new copy instead
 * of changing the state it receives. The data list mixes ParentCommentModel and
 * CommentResponseModel entries with LoadingItem and ErrorItem placeholders. Per-comment methods
 * find entries by id and rebuild them at the same index, so list order is kept. Page-loading
 * methods hand list building to DiscussionUIMapper, passing the state's currentUserRoles, then
 * clear the loading, loadingMore and error fields. Editing is two steps: setEditingCommentId marks
 * the target, and updateCommentText writes to that id and then clears the edit fields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Keeps no state of its own besides the mapper, so one instance can serve any number of state
 * updates.
 */
class DiscussionStateUpdater(
    private val uiMapper: DiscussionUIMapper,
) {

    fun resetState(state: DiscussionScreenState): DiscussionScreenState = state.copy(
        isEditMode = false,
        editingCommentId = "",
    )

    fun removeComment(state: DiscussionScreenState, id: String): DiscussionScreenState {
        // Drops every CommentModel with this id, not only the first; placeholders such as
        // LoadingItem always stay, and an unknown id leaves the list's contents as they were.
        val newList = state.data.filterNot { it is CommentModel && it.id == id }
        return state.copy(data = newList)
    }

    /**
     * Resets only the sendingComment flag.
     */
    fun clearError(state: DiscussionScreenState) = state.copy(
        sendingComment = false
    )

    fun updateCommentText(
        state: DiscussionScreenState,
        text: String,
    ) = state.copy(
        data = state.data.map { item ->
            if (item is CommentModel && item.id == state.editingCommentId) {
                // The id is read from the incoming state's editingCommentId, before the copy below
                // clears it, so setEditingCommentId must have run first for any text to change.
                when (item) {
                    is CommentResponseModel -> item.copy(comment = text)
                    is ParentCommentModel -> item.copy(comment = text)
                    else -> item
                }
            } else item
        },
        sendingComment = false,
        isEditMode = false,
        editingCommentId = "",
    )

    fun setEditingCommentId(state: DiscussionScreenState, id: String) = state.copy(
        isEditMode = true,
        editingCommentId = id,
    )

    /**
     * Matches only CommentResponseModel entries; a ParentCommentModel with the same id is left
     * alone.
     */
    fun setCommentFlagged(id: String, state: DiscussionScreenState): DiscussionScreenState {
        val list = state.data.toMutableList()
        val idx = list.indexOfFirst { it is CommentResponseModel && it.id == id }
        if (idx != -1) {
            val item = list.removeAt(idx) as CommentResponseModel
            // Re-inserting at the removed index keeps the comment in its place, with expanded set
            // to true.
            list.add(idx, item.copy(expanded = true))
        }
        return state.copy(data = list)
    }

    fun applyVote(
        state: DiscussionScreenState,
        data: VoteData,
    ) = state.copy(
        data = state.data.map { item ->
            if (item !is CommentModel || item.id != data.id) return@map item
            // Only the two known comment subtypes carry a voteRatingModel; any other item with a
            // matching id is returned unchanged.
            val model = (item as? ParentCommentModel)?.voteRatingModel
                ?: (item as? CommentResponseModel)?.voteRatingModel
                ?: return@map item
            // The delta is added to the existing rating, not used as the new value: with rating 10
            // and totalVotesCount 3, VOTE_UP gives 13 and VOTE_DOWN gives 7, and any other result
            // keeps 10.
            val rating = when (data.voteResult) {
                VoteResult.VOTE_UP -> model.voteRating + data.totalVotesCount
                VoteResult.VOTE_DOWN -> model.voteRating - data.totalVotesCount
                else -> model.voteRating
            }
            when (item) {
                is ParentCommentModel -> item.copy(
                    voteRatingModel = item.voteRatingModel.copy(voteRating = rating)
                )

                is CommentResponseModel -> item.copy(
                    voteRatingModel = item.voteRatingModel.copy(voteRating = rating)
                )

                else -> item
            }
        }
    )

    fun setSelectedComment(
        commentToReply: CommentModel?,
        state: DiscussionScreenState,
    ) = state.copy(
        commentToReply = commentToReply
    )

    /**
     * The new comment is appended at the end of data, after any item already there, and the reply
     * target is cleared.
     */
    fun addComment(
        comment: CommentModel,
        state: DiscussionScreenState,
    ) = state.copy(
        data = state.data + comment,
        commentToReply = null,
        sendingComment = false,
    )

    /**
     * Sets hidden to false on every comment entry with this id.
     */
    fun updateCommentFlags(
        state: DiscussionScreenState,
        id: String,
    ) = state.copy(
        data = state.data.map { item ->
            if (item is CommentModel && item.id == id) {
                when (item) {
                    is ParentCommentModel -> item.copy(hidden = false)
                    is CommentResponseModel -> item.copy(hidden = false)
                    else -> item
                }
            } else item
        }
    )

    /**
     * Appends a LoadingItem placeholder to the end of the current list and sets loadingMore.
     */
    fun showLoadingItem(state: DiscussionScreenState) = state.copy(
        loadingMore = true,
        data = state.data + LoadingItem()
    )

    fun applyCommentsPage(
        state: DiscussionScreenState,
        commentsData: DiscussionCommentsData,
        data: DiscussionMainInfoData
    ): DiscussionScreenState {
        // Builds the whole list from the mapper's output, so the previous data is replaced, not
        // extended.
        val updatedUi = uiMapper.buildDiscussionItems(
            comments = commentsData.comments,
            data = data,
            currentUserRoles = state.currentUserRoles,
        )
        // hasMore follows the page's hasNextPage; of this class's methods, only this one sets
        // threadContent.
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = commentsData.paginationInfo.hasNextPage,
            data = updatedUi,
            error = null,
            threadContent = data.parentContent,
        )
    }

    fun applyRefreshedComments(
        state: DiscussionScreenState,
        data: DiscussionCommentsData,
    ): DiscussionScreenState {
        // Unlike applyCommentsPage, passes the current data list to the mapper along with the new
        // comments, and leaves threadContent as it is.
        val newUi = uiMapper.replaceLastWithComments(
            data = state.data,
            comments = data.comments,
            currentUserRoles = state.currentUserRoles,
        )
        return state.copy(
            loading = false,
            loadingMore = false,
            hasMore = data.paginationInfo.hasNextPage,
            data = newUi,
            error = null,
        )
    }

    fun applySortOrder(
        state: DiscussionScreenState,
        data: DiscussionCommentsData,
        sort: SortType,
    ): DiscussionScreenState {
        // The chosen sort is passed to the mapper and also stored in sortType; hasMore is not
        // touched here.
        val merged = uiMapper.mergeCommentsIntoList(
            data = state.data,
            comments = data.comments,
            sort = sort,
            currentUserRoles = state.currentUserRoles,
        )
        return state.copy(
            loading = false,
            loadingMore = false,
            data = merged,
            sortType = sort,
            error = null,
        )
    }

    /**
     * Replaces all loaded items with a single ErrorItem, so any comments shown before are dropped.
     */
    fun setLoadError(
        state: DiscussionScreenState,
        error: Throwable,
    ) = state.copy(
        loading = false,
        loadingMore = false,
        data = listOf(ErrorItem()),
        error = error,
    )

    fun setCommentLoadingState(
        state: DiscussionScreenState,
        loading: Boolean,
        error: Throwable?,
        commentId: String,
    ): DiscussionScreenState {
        val list = state.data.toMutableList()
        // Only the first entry with this id is updated.
        val idx = list.indexOfFirst { it is CommentModel && it.id == commentId }
        if (idx != -1) {
            val item = list.removeAt(idx)
            list.add(
                idx, when (item) {
                    is ParentCommentModel -> item.copy(loading = loading)
                    else -> (item as CommentResponseModel).copy(loading = loading)
                }
            )
        }
        // The error is always overwritten, even with null and even when no comment matched.
        return state.copy(data = list, error = error)
    }

    fun updateCommentRating(
        commentId: String,
        state: DiscussionScreenState,
        voteRatingModel: VoteRatingModel,
    ): DiscussionScreenState {
        val list = state.data.toMutableList()
        val idx = list.indexOfFirst { it is CommentModel && it.id == commentId }
        // Swaps in the whole new voteRatingModel and clears the per-comment loading flag that
        // setCommentLoadingState may have set.
        if (idx != -1) {
            val item = list.removeAt(idx)
            list.add(
                idx, when (item) {
                    is ParentCommentModel -> item.copy(
                        voteRatingModel = voteRatingModel,
                        loading = false
                    )

                    else -> (item as CommentResponseModel).copy(
                        voteRatingModel = voteRatingModel,
                        loading = false
                    )
                }
            )
        }
        // The screen error is cleared whether or not the comment was found.
        return state.copy(data = list, error = null)
    }
}
