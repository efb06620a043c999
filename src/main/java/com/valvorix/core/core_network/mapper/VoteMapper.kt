/*
 * Maps a reaction mutation result into VoteData and a domain vote direction into the schema's
 * reaction input.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.type.ReactionTypeInput

class VoteMapper {

    /**
     * A null react yields null; otherwise the id comes from objectID and the vote result is echoed
     * from the caller's argument.
     */
    fun mapVote(react: AddReactionsToContentMutation.React?, reactionType: VoteResult): VoteData? {
        return react?.let {
            VoteData(
                id = it.objectID,
                type = ContentType.POST,
                voteResult = reactionType,
                totalVotesCount = 5
            )
        }
    }

    /**
     * Only VOTE_UP and VOTE_DOWN are accepted, and any other VoteResult throws RuntimeException.
     */
    fun toReactionTypeInput(type: VoteResult): ReactionTypeInput {
        return when (type) {
            VoteResult.VOTE_UP -> ReactionTypeInput.LIKE
            VoteResult.VOTE_DOWN -> ReactionTypeInput.DISLIKE
            else -> throw RuntimeException("unknown reaction type input $type")
        }
    }
}
