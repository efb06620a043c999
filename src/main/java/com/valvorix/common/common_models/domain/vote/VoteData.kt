package com.valvorix.common.common_models.domain.vote

import com.valvorix.common.common_models.domain.ContentType

/**
 * A vote given to a piece of content: which content, what reaction and the total votes after it.
 */
data class VoteData(
    val id: String,
    val type: ContentType,
    val voteResult: VoteResult,
    val totalVotesCount: Int,
)
