package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.Flow

/**
 * Vote operations for a piece of content, identified by its id, its content type and an extra
 * string.
 */
interface VoteInteractor {
    /**
     * The extra filter defaults to an empty string when left out.
     */
    suspend fun makeVote(
        id: String,
        contentType: ContentType,
        vote: VoteResult,
        currentRatingModel: VoteRatingModel,
        filter: String = "",
    ): OperationResult<VoteRatingModel>

    /**
     * The id defaults to an empty string when left out.
     */
    fun subscribeToVoteChanges(
        id: String = "",
        contentType: ContentType,
        filter: String,
    ): Flow<VoteRequest>
}
