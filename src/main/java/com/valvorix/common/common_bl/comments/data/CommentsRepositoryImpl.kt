/*
 * Wraps a network fetch for one page of a user's comments in ResultHandler.handle and attaches
 * onFailure logging. The value of that chain is returned as the result of loadUserComments.
 */
package com.valvorix.common.common_bl.comments.data

import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsPageSource

internal class CommentsRepositoryImpl(
    private val commentsNetworkSource: CommentsPageSource,
    private val resultHandler: ResultHandler,
) : CommentsRepository {
    override suspend fun loadUserComments(id: String, page: Int, pageSize: Int) =
        resultHandler
            .handle {
                // id, page and pageSize reach the source unchanged; no bounds check is done here.
                commentsNetworkSource.fetchCommentsCount(id, page, pageSize)
            }.onFailure { error ->
                Logger.logError(error)
            }
}
