/*
 * Builds pages for a comment feed from repository results: each top-level comment is followed by
 * its loaded replies and, when more replies exist, a "load more" item. Reply pagination per parent
 * is kept in one mutable map shared across calls. observeComments clears it, toPage and
 * toPageWithAuth merge in each loaded page's entries, observeReplies reads and advances an entry,
 * setListener bumps its count and updateFilters replaces the map. Every observe method returns a
 * cold flow on the default dispatcher that turns repository errors and thrown exceptions into
 * error pages rather than failing.
 */
package com.valvorix.features.feature_comments.domain.interactor.comments

import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_comments_api.domain.model.CommentsPage
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_comments.domain.repository.CommentsListRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CommentsFeedInteractorImpl(
    internal val commentsFeedRepository: CommentsListRepository,
    private val userDataLocalSource: UserDataSource,
    private val dispatcherProvider: DispatcherProvider,
    internal val getCurrentUserInfoInteractor: UserStatsFetcher,
) : CommentsInteractor {

    /**
     * Reset to zero each time observeComments starts loading a feed.
     */
    internal var requestOffset: Int = 0

    /**
     * Reply pagination keyed by parent comment id; observeReplies can only build a "load more"
     * item for parents that have an entry here.
     */
    internal val responsesPagination = mutableMapOf<String, CommentsPaginationModel>()

    private companion object

    internal fun appendResponses(
        parentId: String,
        newResponses: List<CommentResponseModel>,
        pagination: CommentsPaginationModel,
    ) {
        // Only existing entries are advanced; a parent with no entry stays unrecorded. For
        // example, loadedCount 3 plus 5 new replies gives 8, while cursor, totalCount and hasMore
        // are taken from the new pagination.
        val current = responsesPagination[parentId]
        if (current != null) {
            responsesPagination[parentId] = current.copy(
                cursor = pagination.cursor,
                totalCount = pagination.totalCount,
                loadedCount = current.loadedCount + newResponses.size,
                hasMore = pagination.hasMore,
            )
        }
    }

    internal fun responsesPaginationFor(
        parentId: String,
        pagination: CommentsPaginationModel?,
    ): CommentResponsesPaginationModel? {
        // Null pagination or hasMore false yields null, so no "load more" item is shown.
        return pagination
            ?.takeIf { it.hasMore }
            ?.let { CommentResponsesPaginationModel(parentId, it.remainingCount) }
    }

    // The last reply is only marked when no "load more" item follows it.
    private fun markLastResponse(
        list: List<CommentResponseModel>?,
        hasPagination: Boolean,
    ): List<CommentResponseModel>? {
        return if (hasPagination) {
            list
        } else {
            list?.mapIndexed { i, commentResponseModel ->
                commentResponseModel.copy(last = i == list.lastIndex)
            }
        }
    }

    /**
     * Flattens the state into display order: parent A with three replies and more pending becomes
     * [A, r1, r2, r3, loadMore], while a parent B with no replies and no pagination becomes just
     * [B].
     */
    private fun buildParentComments(state: CommentsState): List<FeedItem> {
        return buildList {
            state.parentComments.forEach { parentComment ->
                val pagination = state.commentsResponsesPaginationMap[parentComment.id]
                val paginationItem = responsesPaginationFor(parentComment.id, pagination)
                val responses = state.commentResponses[parentComment.id]
                // When a "load more" item follows, the replies' last flags are left as they came.
                val markedResponses = markLastResponse(responses, paginationItem != null)
                add(
                    parentComment.copy(
                        hasResponses =
                            !(markedResponses == null || markedResponses.isEmpty()),
                    ),
                )
                if (markedResponses != null) addAll(markedResponses)
                if (paginationItem != null) add(paginationItem)
            }
        }
    }

    internal fun errorPage(error: Throwable): CommentsPage {
        Logger.logError(error)
        // Carries no data items, and hasNextPage false stops further paging.
        return CommentsPage(error = error, isFirstRequestEmpty = true, hasNextPage = false)
    }

    internal fun errorPageForParent(
        error: Throwable,
        parentId: String,
    ): CommentsPage {
        Logger.logError(error)
        // The "load more" item is kept in the data so the reply list can still offer another load
        // after a failure.
        val paginationItem = responsesPaginationFor(
            parentId = parentId,
            pagination = responsesPagination[parentId],
        )
        return CommentsPage(
            data = paginationItem?.let { listOf(it) } ?: emptyList(),
            error = error,
            isFirstRequestEmpty = false,
            hasNextPage = false,
        )
    }

    internal fun genericErrorPage(error: Throwable): CommentsPage {
        Logger.logError(error)
        return CommentsPage(
            data = listOf(ErrorItem()),
            error = error,
            isFirstRequestEmpty = true,
            hasNextPage = false,
        )
    }

    internal suspend fun loadUser() = userDataLocalSource.getUser()

    internal fun toPage(state: CommentsState): CommentsPage {
        // Merges rather than replaces: entries for the same parent ids are overwritten, entries
        // from earlier pages stay available to observeReplies.
        responsesPagination.putAll(state.commentsResponsesPaginationMap)
        val commentsItems = buildParentComments(state)
        return CommentsPage(
            data = commentsItems,
            hasNextPage = state.hasMore,
            endCursor = state.commentsCursor,
            isFirstRequestEmpty = state.parentComments.isEmpty(),
        )
    }

    internal fun toPageWithAuth(
        authUserId: String,
        state: CommentsState,
        userId: String,
        avatar: String,
    ): CommentsPage {
        responsesPagination.putAll(state.commentsResponsesPaginationMap)
        val commentsItems = buildList {
            // An empty state gets an EmptyItem placeholder here, unlike toPage, which returns an
            // empty data list.
            if (state.parentComments.isEmpty()) {
                add(EmptyItem())
            } else {
                addAll(buildParentComments(state))
            }
        }
        return CommentsPage(
            data = commentsItems,
            isFirstRequestEmpty = state.parentComments.isEmpty(),
            hasNextPage = state.hasMore,
            endCursor = state.commentsCursor,
            authUserId = authUserId,
            avatar = avatar,
            userId = userId,
        )
    }

    override fun setListener(comment: CommentModel) {
        if (comment is CommentResponseModel) {
            // Only replies affect pagination; the parent's totalCount grows by one if it has an
            // entry, and nothing happens otherwise.
            val pagination = responsesPagination[comment.parentCommentModel.id]
            if (pagination != null) {
                responsesPagination[comment.parentCommentModel.id] = pagination.copy(
                    cursor = pagination.cursor,
                    totalCount = pagination.totalCount + 1,
                )
            }
        }
    }

    override fun observeComments(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
    ): Flow<CommentsPage> = flow {
        // Cleared first so pagination from a previously observed feed does not carry over into
        // this one.
        responsesPagination.clear()
        requestOffset = 0
        // The closure object runs as the scope's block and receives the flow collector and this
        // interactor so it can emit pages; the flow completes once it and any child coroutines
        // finish.
        coroutineScope(
            CommentsFeedInteractorImplReloadDataClosure1x1(
                this,
                this@CommentsFeedInteractorImpl,
                contentId,
                contentType,
                sortType,
            ),
        )
    }.catch { e ->
        Logger.logError(e)
        // Any exception thrown while loading produces a single generic error page in place of the
        // feed.
        emit(genericErrorPage(e))
    }.flowOn(dispatcherProvider.defaultDispatcher)

    override fun observeReplies(
        parentId: String,
        contentId: String,
        contentType: ContentType,
    ): Flow<CommentsPage> = flow {
        val currentPagination = responsesPagination[parentId].identity<CommentsPaginationModel>()
        // The parent id is passed as contentId and the content id as contentId2.
        val result = commentsFeedRepository.loadReplies(
            contentId = parentId,
            contentId2 = contentId,
            contentType = contentType,
            limit = currentPagination.remainingCount + 100,
            paginationModel = currentPagination,
        )
        val page = when (result) {
            is OperationResult.Success -> {
                val (list, pagination) = result.value
                // Must run before the item below is built, so the "load more" item reflects the
                // new hasMore; once hasMore is false it is left out.
                appendResponses(parentId, list, pagination)
                val commentsItems = buildList {
                    addAll(list)
                    responsesPaginationFor(
                        parentId = parentId,
                        pagination = responsesPagination[parentId],
                    )?.let { add(it) }
                }
                // No endCursor is set; paging through replies relies on the stored pagination
                // entry.
                CommentsPage(
                    data = commentsItems,
                    hasNextPage = pagination.hasMore,
                    isFirstRequestEmpty = list.isEmpty(),
                )
            }

            is OperationResult.Error -> errorPageForParent(result.error, parentId)
        }
        emit(page)
    }.catch { e ->
        Logger.logError(e)
        // Thrown exceptions take the same path as repository errors, keeping the parent's "load
        // more" item.
        emit(errorPageForParent(e, parentId))
    }.flowOn(dispatcherProvider.defaultDispatcher)

    override fun observeCommentsPage(
        contentId: String,
        contentType: ContentType,
        sortType: SortType,
        endCursor: String,
    ): Flow<CommentsPage> = flow {
        // Requests 20 top-level comments with up to 3 replies each, starting from the given
        // cursor.
        val result = commentsFeedRepository.loadComments(
            contentId = contentId,
            contentType = contentType,
            sortType = sortType,
            parentCommentsPageSize = 20,
            responsesPageSize = 3,
            cursor = endCursor,
        )
        emit(
            when (result) {
                is OperationResult.Success -> toPage(result.value)
                is OperationResult.Error -> errorPage(result.error)
            },
        )
    }.catch { e ->
        Logger.logError(e)
        emit(errorPage(e))
    }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Replaces the whole map, dropping any entry that is not in the given one.
     */
    override fun updateFilters(commentsResponsesPaginationMap: Map<String, CommentsPaginationModel>) {
        responsesPagination.clear()
        responsesPagination.putAll(commentsResponsesPaginationMap)
    }
}
