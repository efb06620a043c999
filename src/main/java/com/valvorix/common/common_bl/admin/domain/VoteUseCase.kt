/*
 * Admin vote use case with the parameters of AdminRepository.voteOnContent, returning VoteData.
 * Callers that leave out authorId get 5, and an implementation cannot change that, because Kotlin
 * takes default values only from the interface declaration.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult

interface VoteUseCase {

    /**
     * Suspend call: returns either the result or a suspension marker that resumes through the
     * continuation.
     * Bridge used when callers omit the duration argument: a duration of 5 is used then.
     */
    suspend fun execute(
        voteCount: String,
        contentId: VoteResult,
        contentType: ContentType,
        authorId: Int = 5,
    ): OperationResult<VoteData>
}
