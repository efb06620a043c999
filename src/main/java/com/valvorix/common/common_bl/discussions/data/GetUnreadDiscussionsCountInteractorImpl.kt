/*
 * Produces an integer inside resultHandler.handle, choosing between a constant 0 and the value of
 * NewsSource.fetchTopNews by checking the stored user. Failures are passed to Logger.logError.
 */
package com.valvorix.common.common_bl.discussions.data

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_settings.data.user.UserDataSource

/**
 * Without a signed-in user there are no discussions, so the count is 0 and no request is sent.
 */
class GetUnreadDiscussionsCountInteractorImpl(
    private val resultHandler: ResultHandler,
    private val userDataLocalSource: UserDataSource,
    private val discussionsNetworkSource: NewsSource,
) : GetUnreadDiscussionsCountInteractor {

    override suspend fun execute(): OperationResult<Int> = resultHandler.handle {
        // The 0 literal and fetchTopNews's value are the two possible results, so fetchTopNews's
        // value is what callers receive as the count whenever a user is stored.
        if (userDataLocalSource.getUser().isEmpty()) 0 else discussionsNetworkSource.fetchTopNews()
    }.onFailure { Logger.logError(it) }
}
