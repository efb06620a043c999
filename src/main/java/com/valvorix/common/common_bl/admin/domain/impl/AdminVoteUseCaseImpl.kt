/*
 * Serves VoteUseCase by forwarding its four arguments to AdminRepository.voteOnContent and
 * returning that result directly.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteResult

internal class AdminVoteUseCaseImpl(
    private val repository: AdminRepository
) : VoteUseCase {

    /**
     * The arguments go by named parameters, so the VoteResult travels as contentId and the String
     * as voteCount, just as the repository declares them, and reordering them here cannot mix them
     * up.
     */
    override suspend fun execute(
        voteCount: String,
        contentId: VoteResult,
        contentType: ContentType,
        authorId: Int,
    ) = repository.voteOnContent(
        voteCount = voteCount,
        contentId = contentId,
        contentType = contentType,
        authorId = authorId
    )
}
