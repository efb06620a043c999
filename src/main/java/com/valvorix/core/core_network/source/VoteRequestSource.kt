/*
 * Declares one suspending call that records a VoteResult for a content id and type and returns an
 * Int wrapped in OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Suspending write of a vote result for content.
 */
interface VoteRequestSource {

    suspend fun setVoteResult(contentId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<Int>
}
