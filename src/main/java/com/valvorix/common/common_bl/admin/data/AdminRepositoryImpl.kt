/*
 * Implements the admin repository by sending each request to a ContentVoteSource inside
 * resultHandler.handle and logging any failure through Logger. Every method follows the same path:
 * network call, result wrapping, then error logging, and the chain's value is what the method
 * returns. The class holds no state of its own beyond its two injected collaborators.
 */
package com.valvorix.common.common_bl.admin.data

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ContentVoteSource

/**
 * The source and result handler are passed in, so this class builds none of its dependencies.
 */
class AdminRepositoryImpl(
    private val adminNetworkSource: ContentVoteSource,
    private val resultHandler: ResultHandler,
) : AdminRepository {
    
    /**
     * Passes id and until straight to fetchPage; until is forwarded without any range check here.
     */
    override suspend fun suspendUser(
        id: String,
        until: Int,
    ): OperationResult<Any?> {
        return resultHandler
            .handle {
                adminNetworkSource.fetchPage(id, until)
            }
            .onFailure {
                // Logging runs only on a failed result; a successful result goes through without
                // logging.
                Logger.logError(it)
            }
    }
    
    /**
     * The contentId, commentId and contentType go to fetchByContent in the same order they are
     * received.
     */
    override suspend fun reportContent(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Any?> {
        return resultHandler
            .handle {
                adminNetworkSource.fetchByContent(contentId, commentId, contentType)
            }
            .onFailure {
                Logger.logError(it)
            }
    }
    
    /**
     * Delegates to fetchById with the id alone.
     */
    override suspend fun removeContent(id: String): OperationResult<Any?> {
        return resultHandler
            .handle {
                adminNetworkSource.fetchById(id)
            }
            .onFailure {
                Logger.logError(it)
            }
    }
    
    /**
     * Delegates to fetchCount with the id alone.
     */
    override suspend fun restoreContent(id: String): OperationResult<Any?> {
        return resultHandler
            .handle {
                adminNetworkSource.fetchCount(id)
            }
            .onFailure {
                Logger.logError(it)
            }
    }
    
    /**
     * Unlike the other methods, this one returns VoteData rather than Any?.
     */
    override suspend fun voteOnContent(
        id: String,
        reactionType: VoteResult,
        contentType: ContentType,
        value: Int,
    ): OperationResult<VoteData> {
        return resultHandler
            .handle {
                // In this call contentType comes before reactionType, the reverse of this method's
                // parameter order, and value is forwarded unchanged.
                adminNetworkSource.submitVote(id, contentType, reactionType, value)
            }
            .onFailure {
                Logger.logError(it)
            }
    }
}
