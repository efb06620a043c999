/*
 * Forwards a vote to the network source and returns that source's result unchanged, writing the
 * error to the log first when the call fails. The Int in a success is passed through as is.
 */
package com.valvorix.features.feature_vote_core.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.VoteRequestSource
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository

class VoteRepositoryImpl(
    private val voteNetworkSource: VoteRequestSource,
) : VoteRepository {

    override suspend fun makeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int> {
        val operationResult = voteNetworkSource.setVoteResult(
            contentId = contentId,
            contentType = contentType,
            voteResult = voteResult,
        )
        // Only failures are logged. The same result object is returned either way, so the error is
        // neither wrapped nor rethrown here.
        if (operationResult is OperationResult.Error) Logger.logError(operationResult.error)
        return operationResult
    }
}
