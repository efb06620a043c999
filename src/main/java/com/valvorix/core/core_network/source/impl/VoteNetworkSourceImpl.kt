/*
 * Sends a reaction mutation for an item and returns the item's like count afterwards, wrapped in
 * OperationResult. CommonMapper converts the domain content type and vote into the mutation's
 * input values. Any Exception raised while mapping or executing is returned as an Error rather
 * than thrown.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.ReactionMutation
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.source.VoteRequestSource

internal class VoteNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: CommonMapper,
) : VoteRequestSource {

    override suspend fun setVoteResult(
        itemId: String,
        itemType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int> {
        return try {
            // The like count is read from the reacted object in the mutation response. A null at
            // any link on that path yields a null result.
            val result = apolloClient.mutation(
                ReactionMutation(
                    objectId = itemId,
                    objectClass = commonMapper.toRatingLikesObjectClass(itemType),
                    reactionType = commonMapper.toReactionTypeInput(voteResult)
                )
            ).execute().data?.reactionsMutations?.react?.`object`?.likeCount
            // A missing count is reported as an Error with EmptyServerDataException rather than
            // being replaced by a default such as 0.
            if (result == null) OperationResult.Error(exception = EmptyServerDataException(message = "makeVote error")) else {
                OperationResult.Success(
                    value = result
                )
            }
        } catch (exception: Exception) {
            // Network, response and mapper failures all end here as an Error that carries the
            // original exception.
            OperationResult.Error(exception = exception)
        }
    }

}
