/*
 * Converts the GraphQL responses for the current user's discussions, a discussion's comment feed
 * and a discussion's main info into domain models. Each public extension takes a nullable response
 * and returns null when that response, or a part it needs such as cursor pagination, is missing.
 * Votes and ratings go through commonMapper, while comment items and reply parents go through
 * commentsMapper.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.DiscussionsPaginationInfo
import com.valvorix.common.common_models.domain.comments.UserDiscussionModel
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.fragment.CommentsFeedFragment
import com.valvorix.core.core_network.fragment.PaginationByCursorFragment

internal class FeedCommentsMapper(
    private val commonMapper: CommonMapper,
    private val commentsMapper: CommentMapper,
) {
    /**
     * Missing pagination makes the whole result null even when items exist. Each discussion takes
     * its id from the thread's initial comment, but its author, text and time come from the user's
     * first comment.
     */
    fun CurrentUserDiscussionsQuery.Feed?.toCurrentUserDiscussionsData(): CurrentUserDiscussionsData? =
        this?.let { feed ->
            val paginationInfo = feed.paginationInfo.paginationByCursorFragment.toPaginationInfo()
                ?: return@let null
            val userDiscussions = feed.items.map {
                toUserDiscussion(it.threadInitialComment.commentFragment.id, it.userFirstComment.commentFragment, it.unreadMessagesCount)
            }
            CurrentUserDiscussionsData(userDiscussions, paginationInfo)
        }

    fun DiscussionCommentsQuery.DiscussionCommentsData?.toDiscussionCommentsData(currentUserId: String?): DiscussionCommentsData? =
        this?.let { data ->
            val paginationInfo =
                data.commentsQueries.feed?.commentsFeedFragment?.paginationInfo?.paginationByCursorFragment.toPaginationInfo()
            val feedItems = mapFeedItems(data.commentsQueries.feed?.commentsFeedFragment, currentUserId)
            // An empty item list is not null, so a feed without comments still yields data with
            // its pagination.
            if (paginationInfo == null || feedItems == null) null else DiscussionCommentsData(feedItems, paginationInfo)
        }

    /**
     * Only the first item decides the result: it is returned as soon as its thread maps. When its
     * parent has no thread, return@let ends the whole mapping with null rather than trying the
     * next item. An empty list also gives null.
     */
    fun DiscussionMainInfoQuery.UserDiscussionsQueries?.toDiscussionMainInfo(currentUserId: String?): DiscussionMainInfoData? =
        this?.let { data ->
            data.fetchUserDiscussionsByThreadIDs.firstNotNullOfOrNull { item ->
                val thread = item.parentObject?.mapCommentThread() ?: return@let null
                val firstComment = commentsMapper.toCommentItem(item.threadInitialComment.commentFragment, currentUserId)
                DiscussionMainInfoData(
                    parentContent = thread,
                    initialComment = firstComment,
                )
            }
        }

    /**
     * A created value that is not an Int becomes 0. Multiplying by 1000L makes the product a Long,
     * so 1,700,000,000 becomes 1,700,000,000,000 without Int overflow.
     */
    private fun toUserDiscussion(id: String, comment: CommentFragment, unreadMessagesCount: Int): UserDiscussionModel =
        UserDiscussionModel(
            id = id,
            userName = comment.user.userShortDataFragment.name,
            userId = comment.user.userShortDataFragment.id,
            avatar = comment.user.userShortDataFragment.avatar?.url?.toString().orEmpty(),
            comment = comment.text,
            dateTime = ((comment.created as? Int) ?: 0) * 1000L,
            unreadMessagesCount = unreadMessagesCount,
        )

    // A post thread takes precedence over a news thread
    private fun DiscussionMainInfoQuery.ParentObject.mapCommentThread(): CommentThread? {
        // This value is used only when onPost is absent, and with neither branch present the
        // result is null.
        val newsThread =
            onNews?.let { CommentThread(id = it.id, title = it.newsTitle.defaultValue.orEmpty(), contentType = ContentType.NEWS) }
        return onPost?.let { CommentThread(id = it.id, title = it.postTitle?.defaultValue.orEmpty(), contentType = ContentType.POST) }
            ?: newsThread
    }

    /**
     * Null entries are dropped. A comment is also dropped entirely when mapReply returns null for
     * its parent, so the list can be shorter than the feed.
     */
    private fun mapFeedItems(commentsFeed: CommentsFeedFragment?, currentUserId: String?): List<CommentResponseModel>? =
        commentsFeed?.items?.filterNotNull()?.mapNotNull { item ->
            commentsMapper.mapReply(
                parentCommentFragment = item.commentFragment.parentComment?.parentCommentFragment,
                currentUserId = currentUserId,
            )?.let {
                // Here the avatar is kept only when the URL already is a String, unlike the
                // toString used in toUserDiscussion. The deleted flag is always false.
                CommentResponseModel(
                    id = item.commentFragment.id,
                    userName = item.commentFragment.user.userShortDataFragment.name,
                    userId = item.commentFragment.user.userShortDataFragment.id,
                    avatar = item.commentFragment.user.userShortDataFragment.avatar?.url?.let { it as? String }.orEmpty(),
                    comment = item.commentFragment.text,
                    dateTime = ((item.commentFragment.created as? Int) ?: 0) * 1000L,
                    selfComment = currentUserId == item.commentFragment.user.userShortDataFragment.id,
                    voteRatingModel = commonMapper.toVote(item.commentFragment.reactions.reactionsFragment),
                    deleted = false,
                    hidden = commonMapper.hasNegativeRating(item.commentFragment.reactions.reactionsFragment),
                    authorHasActivePremium = item.commentFragment.user.userShortDataFragment.hasActiveSubscription,
                    parentCommentModel = it,
                    readByUser = item.commentFragment.isReadByUser,
                )
            }
        }

    /**
     * Callers treat a null result as a missing response and return null themselves.
     */
    private fun PaginationByCursorFragment?.toPaginationInfo(): DiscussionsPaginationInfo? =
        this?.let {
            DiscussionsPaginationInfo(
                endCursor = it.endCursor,
                hasNextPage = it.hasNextPage,
            )
        }
}
