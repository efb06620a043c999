/*
 * Produces new ContentScreenState values for a content screen whose feed mixes comments, loaders,
 * error items and ads. Each public method takes the current state and returns a copy with new
 * flags or a new list. Lists are either copied with toMutableList or rebuilt with map or filter,
 * so the old state's list is never edited in place. Comments are matched by id through
 * CommentModel and then handled per subtype, ParentCommentModel or CommentResponseModel. Private
 * helpers add the header banner and dugout ad items and splice loaded replies in place of a marker
 * item. Reply placement in insertComment depends on commentToReply having been set earlier by
 * setReplyTarget, and insertComment clears it again.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.DefaultCommentsModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsDugoutUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesItem

/**
 * The class is abstract but declares no abstract members, so a subclass supplies these reducers.
 */
abstract class CommentsReducer {

    fun getVoteChangeState(state: ContentScreenState, isSending: Boolean, commentInfoError: Throwable? = null, commentId: String) =
        state.copy(
            data = state.data.toMutableList()
                .apply {
                    // Only the first item whose id matches is changed. If no item matches, the
                    // list stays as it was, but the error is still replaced.
                    val indexOfComment = indexOfFirst { it is CommentModel && it.id == commentId }
                    if (indexOfComment != -1) {
                        // The item is removed and then added back at the same index, so it keeps
                        // its place in the feed.
                        val oldItem = removeAt(indexOfComment)
                        val newItem = if (oldItem is ParentCommentModel) {
                            oldItem.copy(loading = isSending)
                        } else {
                            (oldItem as CommentResponseModel).copy(loading = isSending)
                        }
                        add(indexOfComment, newItem)
                    }
                },
            error = commentInfoError,
        )

    /**
     * Because this uses map, every item with a matching id gets hidden set to false, not just the
     * first one.
     */
    fun resetCommentFlags(state: ContentScreenState, id: String) =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentModel && item.id == id) {
                    when (item) {
                        is ParentCommentModel -> item.copy(hidden = false)
                        is CommentResponseModel -> item.copy(hidden = false)
                        else -> item
                    }
                } else item
            },
        )

    /**
     * The ad is shown only while the typed content is non-empty. appendDugoutAd then adds at most
     * one dugout item.
     */
    fun updateInputState(state: ContentScreenState) = state.copy(
        dugoutAdState = state.dugoutAdState.copy(showing = state.dugoutAdState.content.isNotEmpty()),
    ).let {
        it.copy(data = appendDugoutAd(it, it.data))
    }

    fun insertComment(comment: CommentModel, state: ContentScreenState): ContentScreenState {
        val items = state.data.toMutableList()

        val insertionIndex = if (state.commentToReply != null) {
            // A reply goes straight after its target. For a reply to a response, the target is the
            // response's parent, found through parentCommentModel.id. For example, a parent at
            // index 4 puts the new comment at index 5. If no target is found, the comment goes at
            // index 0.
            val replyToIndex = items.indexOfFirst { isReplyTo(it, state) }
            if (replyToIndex == -1) 0 else replyToIndex + 1
        } else {
            // With no reply target, the new comment goes just after the first DefaultCommentsModel
            // item.
            val firstIndex = items.indexOfFirst { it is DefaultCommentsModel }
            if (firstIndex == -1) {
                items.add(items.lastIndex, DefaultCommentsModel())
                items.lastIndex
            } else {
                firstIndex + 1
            }
        }
        // The EmptyItem placeholder is dropped because the list is about to hold a comment.
        items.indexOfFirst { it is EmptyItem }.takeIf { it != -1 }?.let {
            items.removeAt(it)
        }

        items.add(insertionIndex, comment)
        // Clearing commentToReply means the next comment is not treated as a reply unless
        // setReplyTarget runs again.
        return state.copy(
            sendingComment = false,
            data = items,
            commentToReply = null,
        )
    }

    fun normalizeItemsPass(state: ContentScreenState) =
        state.data.toMutableList().apply {
            val currentItemsIterator = listIterator(size)

            // Walks the items from the end without changing them
            while (currentItemsIterator.hasPrevious()) {
                currentItemsIterator.previous()
            }
        }.let {
            state.copy(data = it)
        }

    fun normalizeItemsOrder(state: ContentScreenState) =
        state.data.toMutableList().apply {
            val currentItemsIterator = listIterator(size)

            // Walks the items from the end without changing them
            while (currentItemsIterator.hasPrevious()) {
                currentItemsIterator.previous()
            }
        }.let {
            state.copy(data = it)
        }

    /**
     * Passing null clears the target, so the next insertComment places a top-level comment.
     */
    fun setReplyTarget(comment: CommentModel?, state: ContentScreenState) =
        state.copy(commentToReply = comment)

    /**
     * Refresh is enabled only when the loaded data has no error. The header banner is added first;
     * then every comment gets the state's currentUserRoles, and the dugout ad is appended if it is
     * showing.
     */
    fun getReloadDataResultState(
        state: ContentScreenState,
        data: ContentDataModel,
        isRefreshing: Boolean = false,
    ) = state.copy(
        sportId = data.sportId,
        loading = false,
        refreshEnabled = data.error == null,
        data = addHeaderBanner(state, data.data)
            .updateCommentItems(state),
        error = data.error,
        authorId = data.authorId,
        userAvatar = data.userAvatar,
        authUserId = data.authUserId,
        contentId = data.id,
    )

    /**
     * The whole feed is replaced by a single LoaderItem, and any old error is cleared.
     */
    fun showLoadingState(state: ContentScreenState) =
        state.copy(
            loading = true,
            refreshEnabled = false,
            data = listOf(LoaderItem()),
            error = null,
        )

    /**
     * The feed becomes a single ErrorItem, and the error already in state is kept.
     */
    fun showErrorState(state: ContentScreenState) =
        state.copy(
            loading = false,
            refreshEnabled = false,
            data = listOf(ErrorItem()),
            error = state.error,
        )

    /**
     * The rating moves by totalVotesCount. For example, a rating of 10 with VOTE_UP and a count of
     * 2 becomes 12, and with VOTE_DOWN it becomes 8. Any other vote result leaves the rating as it
     * is.
     */
    fun applyVote(
        state: ContentScreenState,
        data: VoteData,
    ) = state.copy(
        data = state.data.map {
            if (it is CommentModel && it.id == data.id) {
                // A comment with a null voteRatingModel is returned unchanged through the elvis
                // return.
                val currentRating = when (it) {
                    is ParentCommentModel -> it.voteRatingModel
                    is CommentResponseModel -> it.voteRatingModel
                    else -> return@map it
                } ?: return@map it

                when (it) {
                    is ParentCommentModel -> it.copy(
                        voteRatingModel = when (data.voteResult) {
                            VoteResult.VOTE_UP -> currentRating.copy(voteRating = currentRating.voteRating + data.totalVotesCount)
                            VoteResult.VOTE_DOWN -> currentRating.copy(voteRating = currentRating.voteRating - data.totalVotesCount)
                            else -> currentRating
                        },
                    )
                    is CommentResponseModel -> it.copy(
                        voteRatingModel = when (data.voteResult) {
                            VoteResult.VOTE_UP -> currentRating.copy(voteRating = currentRating.voteRating + data.totalVotesCount)
                            VoteResult.VOTE_DOWN -> currentRating.copy(voteRating = currentRating.voteRating - data.totalVotesCount)
                            else -> currentRating
                        },
                    )
                    else -> it
                }
            } else it
        },
    )

    /**
     * This only stores the config. The banner item itself is added by getReloadDataResultState
     * through addHeaderBanner.
     */
    fun setAdsConfig(state: ContentScreenState, adsConfig: AdsHeader?) =
        state.copy(adsHeaderBannerModel = adsConfig)

    /**
     * The typed content is saved and decides whether the ad shows. An empty string hides it, but
     * an existing dugout item stays in the list until removeAds runs.
     */
    fun updateInputText(state: ContentScreenState, content: String) =
        state.copy(dugoutAdState = state.dugoutAdState.copy(content = content, showing = content.isNotEmpty())).let {
            it.copy(data = appendDugoutAd(it, it.data))
        }

    /**
     * The loaded page replaces that parent's last pagination or load-more marker. If there is no
     * marker, the list is unchanged, but the page's error is still stored.
     */
    fun addReplies(state: ContentScreenState, commentsResult: CommentsPage, parentId: String) =
        state.copy(
            error = commentsResult.error,
            data = state.data.replaceAfterParent(parentId, commentsResult.data),
        )

    /**
     * The marker is swapped for a LoadMoreResponsesItem that has the same parentId, so a later
     * addReplies can still find and replace it.
     */
    fun addReplyPlaceholder(state: ContentScreenState, parentId: String) =
        state.copy(
            data = state.data.replaceAfterParent(parentId, listOf(LoadMoreResponsesItem(parentId))),
            error = null,
        )

    /**
     * This hides the ad and drops every dugout item from the list.
     */
    fun removeAds(state: ContentScreenState) =
        state.copy(dugoutAdState = state.dugoutAdState.copy(showing = false)).let {
            it.copy(
                data = it.data.filter { item ->
                    item !is AdsDugoutUIModel
                },
            )
        }

    /**
     * Only a CommentResponseModel with this id matches, and it gets expanded set to true. A
     * ParentCommentModel with the same id is left as it is.
     */
    fun setCommentFlagged(id: String, state: ContentScreenState) =
        state.copy(
            data = state.data.toMutableList()
                .apply {
                    val indexOfComment = indexOfFirst { it is CommentResponseModel && it.id == id }
                    if (indexOfComment != -1) {
                        val oldItem = removeAt(indexOfComment)
                        val newItem = when (oldItem) {
                            is CommentResponseModel -> {
                                oldItem.copy(expanded = true)
                            }
                            else -> oldItem
                        }
                        add(indexOfComment, newItem)
                    }
                },
        )

    /**
     * This must run before updateCommentText, which finds the comment to change through
     * editingCommentId.
     */
    fun setEditingCommentId(state: ContentScreenState, id: String) =
        state.copy(editMode = true, editingCommentId = id)

    /**
     * The comment whose id equals editingCommentId gets the new text. Then edit mode is turned off
     * and the editing id is reset, so a second call changes nothing.
     */
    fun updateCommentText(state: ContentScreenState, text: String) =
        state.copy(
            data = state.data.map { item ->
                if (item is CommentModel && item.id == state.editingCommentId) {
                    when (item) {
                        is CommentResponseModel -> item.copy(comment = text)
                        is ParentCommentModel -> item.copy(comment = text)
                        else -> item
                    }
                } else {
                    item
                }
            },
            sendingComment = false,
            editMode = false,
            editingCommentId = "",
        )

    fun resetState(state: ContentScreenState) =
        state.copy(sendingComment = false)

    /**
     * Every comment with this id is removed. Non-comment items never match.
     */
    fun removeComment(state: ContentScreenState, id: String): ContentScreenState =
        state.copy(
            data = state.data.filterNot { it is CommentModel && it.id == id },
        )

    fun resetInput(state: ContentScreenState): ContentScreenState =
        state.copy(editMode = false, editingCommentId = "")

    /**
     * The rating is replaced with the given model, and the loading flag that getVoteChangeState
     * set is cleared. The state's error is also cleared.
     */
    fun updateCommentRating(
        commentId: String,
        state: ContentScreenState,
        voteRatingModel: VoteRatingModel,
    ): ContentScreenState {
        val list = state.data.toMutableList().apply {
            val commentIndex = indexOfFirst { it is CommentModel && it.id == commentId }
            if (commentIndex != -1) {
                val oldItem = removeAt(commentIndex)
                val newItem = if (oldItem is ParentCommentModel) {
                    oldItem.copy(
                        voteRatingModel = voteRatingModel,
                        loading = false,
                    )
                } else {
                    (oldItem as CommentResponseModel).copy(
                        voteRatingModel = voteRatingModel,
                        loading = false,
                    )
                }
                add(commentIndex, newItem)
            }
        }

        return state.copy(data = list, error = null)
    }

    /**
     * The check looks at state.data rather than list, so no second dugout item is added when one
     * is already there. The item always goes at the end.
     */
    private fun appendDugoutAd(
        state: ContentScreenState,
        list: List<FeedItem>,
    ): List<FeedItem> =
        if (state.dugoutAdState.showing && !state.data.any { it is AdsDugoutUIModel }) {
            list + AdsDugoutUIModel(ADS_DUGOUT_ITEM_ID)
        } else {
            list
        }

    /**
     * This returns true for the item that a new reply should follow. That is either the parent
     * comment itself, or the parent of the response being replied to.
     */
    private fun isReplyTo(feedItem: FeedItem, state: ContentScreenState): Boolean {
        if (feedItem !is CommentModel) return false

        val commentToReply = state.commentToReply
        val isCorrectParentComment =
            (commentToReply is ParentCommentModel && commentToReply.id == feedItem.id)
        val isCorrectResponseComment =
            commentToReply is CommentResponseModel && commentToReply.parentCommentModel.id == feedItem.id
        return isCorrectParentComment || isCorrectResponseComment
    }

    /**
     * Only the last matching marker is replaced. For example, a marker at index 7 replaced by
     * three items makes them fill indexes 7 to 9, and later items shift down by two.
     */
    private fun List<FeedItem>.replaceAfterParent(
        parentCommentId: String,
        replacement: List<FeedItem>,
    ): List<FeedItem> {
        val items = this.toMutableList()
        val targetIndex = items.indexOfLast { item ->
            when (item) {
                is CommentResponsesPaginationModel -> item.parentId == parentCommentId
                is LoadMoreResponsesItem -> item.parentId == parentCommentId
                else -> false
            }
        }
        if (targetIndex != -1) {
            items.removeAt(targetIndex)
            items.addAll(targetIndex, replacement)
        }
        return items
    }

    private fun addHeaderBanner(
        state: ContentScreenState,
        list: List<FeedItem>,
    ): List<FeedItem> {
        // With no ad config, or no adUnitId, the list is returned without a banner.
        val headerBannerAdUnitId =
            state.adsHeaderBannerModel?.adUnitId ?: return list
        return listOf(
            AdsHeaderBannerUIModel(
                AD_HEADER_BANNER_ITEM_ID,
                headerBannerAdUnitId,
            ),
        ) + list
    }

    /**
     * Roles are copied onto both comment subtypes so each item carries the current user's roles.
     * The dugout ad is appended at the end.
     */
    private fun List<FeedItem>.updateCommentItems(state: ContentScreenState)
        = map { item ->
        when (item) {
            is CommentResponseModel -> item.copy(currentUserRoles = state.currentUserRoles)
            is ParentCommentModel -> item.copy(currentUserRoles = state.currentUserRoles)
            else -> item
        }
    }.let { items -> appendDugoutAd(state, items) }

    /**
     * These fixed ids give the ad items the same id on every rebuild.
     */
    private companion object {
        const val ADS_DUGOUT_ITEM_ID = "ads_dugout_item_id"
        const val AD_HEADER_BANNER_ITEM_ID = "item_header_banner_id"
    }
}
