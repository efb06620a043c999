/*
 * Implements CommentsRepository by forwarding each request to one NewsSource call wrapped in
 * resultHandler.handle, with a Logger.logError callback attached through onFailure. Some calls
 * also read values at call time: the locale code from SettingsLocalSource and the user token from
 * UserDataSource. No state is kept between calls beyond the injected sources and two page-size
 * constants.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.comments.CommentThread
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository

class DiscussionsRepositoryImpl(
    private val discussionsNetworkSource: NewsSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
    private val userDataLocalSource: UserDataSource,
) : CommentsRepository {

    /**
     * The cursor is passed as the category argument, a null cursor is forwarded unchanged, and
     * each request asks for BlockLength (20) items.
     */
    override suspend fun loadUserDiscussions(cursor: String?) = resultHandler.handle {
        discussionsNetworkSource.fetchNewsByCategory(
            limit = BlockLength,
            category = cursor,
        )
    }.onFailure { error ->
        Logger.logError(error)
    }

    override suspend fun loadDiscussionUnreadCommentsCount(threadId: String) =
        resultHandler.handle {
            discussionsNetworkSource.fetchNewsList(
                id = threadId,
            )
        }.onFailure { error ->
            Logger.logError(error)
        }

    override suspend fun loadDiscussionMainInfo(threadId: String) =
        resultHandler.handle {
            // The locale and token are read on every call, so a changed language or login takes
            // effect on the next request without rebuilding this object.
            discussionsNetworkSource.fetchNewsTags(
                id = threadId,
                language = settingsLocalSource.getLocaleCode(),
                jwt = userDataLocalSource.getUserSettings().token,
            )
        }.onFailure { error ->
            Logger.logError(error)
        }

    override suspend fun loadDiscussionComments(
        threadParent: CommentThread,
        threadId: String,
        sortType: SortType,
        commentCursor: String?
    ) = resultHandler.handle {
        // The parent thread supplies both its id and its content type, and a null commentCursor is
        // forwarded unchanged with a page size of RepliesPageLimit (20).
        discussionsNetworkSource.fetchNewsFeed(
            threadId = threadId,
            threadParentId = threadParent.id,
            contentType = threadParent.contentType,
            sort = sortType,
            nextPage = commentCursor,
            limit = RepliesPageLimit,
            jwt = userDataLocalSource.getUserSettings().token,
        )
    }.onFailure { error ->
        Logger.logError(error)
    }

    override suspend fun sendLastCommentReadInDiscussion(
        threadId: String,
        commentTime: Long,
    ) = resultHandler.handle {
        // The read time in commentTime is sent in the apiVersion parameter.
        discussionsNetworkSource.fetchNewsItem(
            id = threadId,
            apiVersion = commentTime,
        )
    }.onFailure { error ->
        Logger.logError(error)
    }

    private companion object {

        /**
         * Both limits are 20 but are kept separate, so comment pages and discussion pages can be
         * resized independently.
         */
        private const val RepliesPageLimit = 20
        private const val BlockLength = 20
    }
}
