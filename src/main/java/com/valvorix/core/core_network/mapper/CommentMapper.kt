/*
 * Turns network comment fragments into domain models. It covers single comments with their quoted
 * parent comment, a page of top-level comments with each one's replies and reply pagination, and a
 * user's comment history linked to a post or news item. It also maps the domain content type and
 * sort type to network enums. Methods that build comments take a currentUserId, which only sets
 * selfComment, and take vote data and the hidden flag from CommonMapper. mapCommentsPage drives
 * the page path through toCommentItem, mapReplies and mapPageInfo.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.comments.UserCommentModel
import com.valvorix.common.common_models.domain.comments.UserCommentParentCommentModel
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType
import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.core.core_network.GetUserCommentsQuery
import com.valvorix.core.core_network.fragment.ChildThreadFragment
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.ParentCommentFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass

internal class CommentMapper(
    private val commonMapper: CommonMapper,
) {
    /**
     * Passes the comment author's own id as the current user, so selfComment on the result is true
     * whenever that id is non-null, while the parent's selfComment is true only if the same user
     * wrote it.
     */
    fun toComment(commentFragment: CommentFragment?): CommentResponseModel? {
        return commentFragment?.let { comment ->
            comment.toComment(comment.user.userShortDataFragment.id)
        }
    }

    /**
     * Builds on mapReply, so the whole result is null when the comment has no parent comment: a
     * top-level comment maps to null here, and mapReplies drops such items.
     */
    private fun CommentFragment.toComment(currentUserId: String?): CommentResponseModel? {
        return mapReply(
            parentCommentFragment = parentComment?.parentCommentFragment,
            currentUserId = currentUserId
        )?.let {
            val author = user.userShortDataFragment
            CommentResponseModel(
                id = id,
                comment = text,
                userId = author.id,
                userName = author.name,
                avatar = (author.avatar?.url as? String).orEmpty(),
                selfComment = currentUserId == author.id,
                deleted = isDeleted,
                dateTime = (created as? Int ?: 0) * 1000L,
                voteRatingModel = commonMapper.toVote(reactions.reactionsFragment),
                parentCommentModel = it,
                hidden = commonMapper.hasNegativeRating(reactions.reactionsFragment),
                authorHasActivePremium = author.hasActiveSubscription
            )
        }
    }

    /**
     * The quoted parent carries no reaction data of its own, so it always gets the default vote
     * rating and is never hidden.
     */
    fun mapReply(
        parentCommentFragment: ParentCommentFragment?,
        currentUserId: String?,
    ): CommentModel? {
        return parentCommentFragment?.run {
            val userShortDataFragment = user.userShortDataFragment
            CommentModel(
                id = id,
                comment = text,
                userId = userShortDataFragment.id,
                userName = userShortDataFragment.name,
                avatar = (userShortDataFragment.avatar?.url as? String).orEmpty(),
                dateTime = (created as? Int ?: 0) * 1000L,
                voteRatingModel = VoteRatingModel.getDefault(),
                selfComment = currentUserId == userShortDataFragment.id,
                deleted = isDeleted,
                hidden = false,
                authorHasActivePremium = userShortDataFragment.hasActiveSubscription
            )
        }
    }

    fun mapReplies(
        replies: ChildThreadFragment?,
        currentUserId: String?,
    ): List<CommentResponseModel>? {
        // Gives null when the thread or its items are null, and an empty list when every reply is
        // deleted or has no parent to quote.
        return replies?.items?.mapNotNull {
            if (it.commentFragment.isDeleted)
                null
            else
                it.commentFragment.toComment(currentUserId)
        }
    }

    fun mapCommentsPage(
        commentsFeedFragment: CommentsFeedFragment?,
        hasNextPage: Boolean,
        currentUserId: String?,
        commentsCursor: String
    ): CommentsState? {
        // A missing feed or a missing items list gives no state at all, whereas an empty list
        // gives an empty state. Null entries are skipped.
        val items = commentsFeedFragment?.items?.filterNotNull() ?: return null
        // Every top-level comment is kept, including deleted ones, unlike replies.
        val newComments = items.map {
            toCommentItem(it.commentFragment, currentUserId)
        }
        // Both maps are keyed by the parent comment's id. A parent is absent from commentResponses
        // when its replies map to nothing or to an empty list. It is absent from the pagination
        // map unless it also has replies and its thread reports a next page. mapReplies runs twice
        // per parent, once for each map.
        return CommentsState(
            parentComments = newComments,
            commentResponses = items.mapNotNull { parentComment ->
                mapReplies(parentComment.childThread?.childThreadFragment, currentUserId)?.let { model ->
                    newComments.find { it.id == parentComment.commentFragment.id }?.id?.let {
                        // If two parents share an id, toMap keeps the later pair.
                        Pair(it, model)
                    }
                }
            }.filterNot { it.second.isEmpty() }.toMap(),
            commentsResponsesPaginationMap = items.mapNotNull { parentComment ->
                mapPageInfo(parentComment.childThread?.childThreadFragment, mapReplies(parentComment.childThread?.childThreadFragment, currentUserId)?.takeIf { it.isNotEmpty() })?.let { model ->
                    newComments.find { it.id == parentComment.commentFragment.id }?.id?.let {
                        Pair(it, model)
                    }
                }
            }.toMap(),
            hasMore = hasNextPage,
            commentsCursor = commentsCursor
        )
    }

    /**
     * Uses the author's own id as the current user, so selfComment is true whenever that id is
     * non-null.
     */
    fun toCommentItem(commentFragment: CommentFragment?): ParentCommentModel? {
        return commentFragment?.let {
            toCommentItem(it, it.user.userShortDataFragment.id)
        }
    }

    fun toCommentItem(item: CommentFragment, currentUserId: String?): ParentCommentModel {
        val authorFragment = item.user.userShortDataFragment

        return ParentCommentModel(
            id = item.id,
            comment = item.text,
            userId = authorFragment.id,
            userName = authorFragment.name,
            avatar = (authorFragment.avatar?.url as? String).orEmpty(),
            selfComment = currentUserId == authorFragment.id,
            dateTime = (item.created as? Int ?: 0) * 1000L,
            voteRatingModel = commonMapper.toVote(item.reactions.reactionsFragment),
            deleted = item.isDeleted,
            hidden = commonMapper.hasNegativeRating(item.reactions.reactionsFragment),
            authorHasActivePremium = authorFragment.hasActiveSubscription
        )
    }

    /**
     * Returns null when replies is null or when the thread's cursor info is missing or has no next
     * page, so hasMore is always true in a returned model. loadedCount adds the new replies to
     * what is already shown: with currentSize 10 and 5 replies it is 15. A missing total count
     * becomes 0.
     */
    fun mapPageInfo(
        page: ChildThreadFragment?,
        replies: List<CommentResponseModel>?,
        currentSize: Int = 0,
    ): CommentsPaginationModel? {
        return replies?.let {
            page?.paginationInfo?.paginationByCursorFragment?.takeIf { item -> item.hasNextPage }?.run {
                CommentsPaginationModel(
                    cursor = endCursor,
                    totalCount = totalItemsCount ?: 0,
                    loadedCount = currentSize + replies.size,
                    hasMore = hasNextPage
                )
            }
        }
    }

    /**
     * Any content type not listed maps to UNKNOWN__.
     */
    fun mapObjectClass(contentType: ContentType) = when (contentType) {
        ContentType.POST -> ObjectClass.POST
        ContentType.NEWS -> ObjectClass.NEWS
        ContentType.CHAT -> ObjectClass.CHATROOM
        ContentType.CHAT_MESSAGE -> ObjectClass.CHATMESSAGE
        ContentType.COMMENT -> ObjectClass.COMMENT
        else -> ObjectClass.UNKNOWN__
    }

    fun mapSortType(sortType: SortType) = when (sortType) {
        SortType.AT_FIRST -> CommentsSort.OLDEST
        SortType.BEST -> CommentsSort.BEST
        SortType.NEW -> CommentsSort.NEWEST
    }

    /**
     * A null list gives null. Null items are removed, and so are items whose parent object is
     * neither a post nor news.
     */
    fun mapCommentList(
        items: List<GetUserCommentsQuery.Item?>?
    ) = items?.filterNotNull()?.mapNotNull { item ->
        item.mapParentObject()?.let { parentObject ->
            UserCommentModel(
                id = item.id,
                comment = item.text,
                userId = item.user.userShortDataFragment.id,
                deleted = item.isDeleted,
                userName = item.user.userShortDataFragment.name,
                avatar = item.user.userShortDataFragment.avatar?.url.toStringOrEmpty(),
                dateTime = (item.created as? Int ?: 0) * 1000L,
                dislikesCount = item.reactions.dislikeCount,
                likesCount = item.reactions.likeCount,
                parentComment = item.mapAuthor(),
                parentObject = parentObject
            )
        }
    }

    /**
     * Summarises the comment this one answers, giving only its deleted flag, text and author name,
     * or null when there is none.
     */
    private fun GetUserCommentsQuery.Item.mapAuthor() = parentComment?.run {
        UserCommentParentCommentModel(
            deleted = isDeleted,
            text = text,
            userName = user.userShortDataFragment.name,
        )
    }

    /**
     * A post wins over news when both are present. A missing post title becomes an empty string.
     */
    private fun GetUserCommentsQuery.Item.mapParentObject(): UserCommentParentObjectModel? {
        this.post?.onPost?.let {
            return UserCommentParentObjectModel(
                id = it.id,
                title = it.title?.defaultValue.orEmpty(),
                type = UserCommentParentObjectContentType.POST
            )
        }
        this.news?.onNews?.let {
            return UserCommentParentObjectModel(
                id = it.id,
                title = it.title.defaultValue.orEmpty(),
                type = UserCommentParentObjectContentType.NEWS
            )
        }
        return null
    }
}
