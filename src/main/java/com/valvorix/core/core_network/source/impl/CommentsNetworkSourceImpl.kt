/*
 * Loads comments over GraphQL through Apollo in three ways: a user's comments by page number, one
 * cursor-based page of an object's top-level comments, and a thread of replies under a parent
 * comment. Each method builds a query, executes it and walks the nullable response down to one
 * fragment. CommentMapper turns that fragment into domain models, and a null result is reported as
 * EmptyServerDataException. The two feed methods catch exceptions and return
 * OperationResult.Error, while fetchCommentsCount lets them propagate. fetchReplies reads its
 * cursor from the given CommentsPaginationModel and returns an updated model next to the replies.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.user.UserCommentsData
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.CommentListThreadQuery
import com.valvorix.core.core_network.GetUserCommentsQuery
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.ProgressFlagMapper
import com.valvorix.core.core_network.source.CommentsPageSource

internal class CommentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper,
    private val paginationMapper: ProgressFlagMapper,
) : CommentsPageSource {
    /**
     * Fetches one page of a user's comments. It has no try/catch, so failures from execute and the
     * empty-data exception both reach the caller rather than being wrapped in OperationResult.
     */
    override suspend fun fetchCommentsCount(
        userId: String,
        page: Int,
        pageSize: Int
    ): UserCommentsData {
        val response = apolloClient
            .query(GetUserCommentsQuery(userId = userId, pageSize = pageSize, page = page)).execute()
        val feed = response.data?.commentsQueries?.ByUser
        // A null list from the mapper is treated as missing server data and thrown, not returned
        // as an empty page.
        val items = commentsMapper.mapCommentList(feed?.items)
            ?: throw EmptyServerDataException("GetUserCommentsQuery")
        // Any null link in the pagination chain yields false, so a response without page info
        // reports no further pages.
        val hasMore = feed?.paginationInfo?.onPaginationByPage?.hasNextPage ?: false
        return UserCommentsData(items, hasMore)
    }

    override suspend fun fetchCommentsPage(
        objectId: String,
        contentType: ContentType,
        sort: SortType,
        commentsCursor: String,
        commentsCount: Int,
        childrenCount: Int,
        cursor: String
    ): OperationResult<CommentsState> {
        return try {
            val apolloResponse = apolloClient.query(
                query = CommentListQuery(
                    objectClass = commentsMapper.mapObjectClass(contentType),
                    objectId = objectId,
                    commentsCount = commentsCount,
                    commentsCursor = Optional.presentIfNotNull(commentsCursor),
                    childrenCount = childrenCount,
                    sort = commentsMapper.mapSortType(sortType = sort)
                )
            ).execute()

            val fragment =
                apolloResponse.data?.commentsQueries?.feed?.commentsFeedFragment

            val paginationFragment = fragment?.paginationInfo?.paginationByCursorFragment

            val hasMore = paginationMapper.toFlag(paginationFragment)
            // Without pagination info the next cursor becomes an empty string, and that value is
            // what the mapped page carries as its cursor.
            val endCursor = paginationFragment?.endCursor ?: ""

            val result = commentsMapper.mapCommentsPage(
                commentsFeedFragment = fragment,
                hasNextPage = hasMore,
                currentUserId = cursor,
                commentsCursor = endCursor
            )
            // A null page from the mapper is returned as an Error carrying objectId and
            // contentType, not thrown.
            if (result == null) {
                OperationResult.Error(
                    exception = EmptyServerDataException(
                        message = "CommentListQuery($objectId $contentType)"
                    )
                )
            } else {
                OperationResult.Success(value = result)
            }
        } catch (
            e: Exception
        ) {
            // Network failures and exceptions raised by the mappers both end up here, so callers
            // of this method receive a result instead of an exception.
            OperationResult.Error(e)
        }
    }

    /**
     * Loads replies under parentId starting from paginationModel.cursor. On success it pairs the
     * mapped replies with a pagination model rebuilt from the same response.
     */
    override suspend fun fetchReplies(
        parentId: String,
        objectId: String,
        contentType: ContentType,
        childrenCount: Int,
        paginationModel: CommentsPaginationModel,
        cursor: String
    ): OperationResult<Pair<List<CommentResponseModel>, CommentsPaginationModel>> {
        return try {
            val apolloResponse = apolloClient.query(
                query = CommentListThreadQuery(
                    objectClass = commentsMapper.mapObjectClass(contentType),
                    objectId = objectId,
                    cursor = paginationModel.cursor,
                    childrensCount = childrenCount,
                    parentId = parentId
                )
            ).execute()

            val fragment =
                apolloResponse.data?.commentsQueries?.feed?.childThreadFragment

            val result = commentsMapper.mapReplies(
                replies = fragment,
                currentUserId = cursor
            )
            // As with the top-level feed, a null mapping becomes an Error result instead of an
            // empty reply list.
            if (result == null) {
                OperationResult.Error(
                    exception = EmptyServerDataException(
                        message = "CommentListQuery($objectId $contentType)"
                    )
                )
            } else {
                OperationResult.Success(
                    value = result to
                            mapCommentsPage(
                                apolloResponse = apolloResponse,
                                newComments = result,
                                paginationModel = paginationModel
                            )
                )
            }
        } catch (
            e: Exception
        ) {
            OperationResult.Error(e)
        }
    }

    /**
     * Rebuilds reply pagination from the child thread fragment, passing the already loaded count
     * and the new replies to mapPageInfo. When mapPageInfo returns null, the previous model is
     * kept but with hasMore set to false, so no further reply page is offered.
     */
    private fun mapCommentsPage(
        apolloResponse: ApolloResponse<CommentListThreadQuery.Data>,
        newComments: List<CommentResponseModel>,
        paginationModel: CommentsPaginationModel
    ): CommentsPaginationModel {
        val childThreadFragment = apolloResponse
            .data?.commentsQueries?.feed?.childThreadFragment

        return commentsMapper.mapPageInfo(
            page = childThreadFragment,
            replies = newComments,
            currentSize = paginationModel.loadedCount
        ) ?: paginationModel.copy(totalCount = paginationModel.totalCount, hasMore = false)
    }
}
