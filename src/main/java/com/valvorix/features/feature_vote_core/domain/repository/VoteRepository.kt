/*
 * Vote contract for feature code: a suspend call takes the content id, its type and the chosen
 * VoteResult, and wraps the outcome in an OperationResult.
 */
package com.valvorix.features.feature_vote_core.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Sends one vote result for a content item; the new like count comes back in the result.
 */
interface VoteRepository {
    suspend fun makeVote(contentId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<Int>
}
