/*
 * Sends admin and reaction GraphQL mutations through an Apollo client and unwraps each response.
 * Every method builds one mutation, executes it and follows the nullable data path down to a
 * single field. When that path yields null, the method throws EmptyServerDataException. Mappers
 * turn the domain ContentType and VoteResult values into mutation inputs and turn the reaction
 * response into VoteData. Calls share no state beyond the injected client and mappers, so they
 * need no set order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.DeleteUserPostMutation
import com.valvorix.core.core_network.PermanentlyBanUserMutation
import com.valvorix.core.core_network.TemporaryBanUserMutation
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.ContentVoteSource

internal class AdminNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val contentReactionsMapper: VoteMapper,
    private val commonMapper: CommonMapper,
    private val commentsMapper: CommentMapper
) : ContentVoteSource {

    /**
     * Sends a temporary ban for userId with the given until value and returns the temporaryBan
     * string. A null at data, usersMutations or temporaryBan raises the exception.
     */
    override suspend fun fetchPage(userId: String, until: Int): String {
        return apolloClient.mutation(TemporaryBanUserMutation(id = userId, until = until))
            .execute()
            .data?.usersMutations?.temporaryBan
            ?: throw EmptyServerDataException("TemporaryBanUserMutation")
    }

    /**
     * Sends a permanent ban for userId and returns the ban string, throwing when any step of the
     * data path is null.
     */
    override suspend fun fetchCount(userId: String): String {
        return apolloClient.mutation(PermanentlyBanUserMutation(id = userId))
            .execute()
            .data?.usersMutations?.ban
            ?: throw EmptyServerDataException("TemporaryBanUserMutation")
    }

    /**
     * Deletes the comment under objectId, using the object class that commentsMapper derives from
     * type, and returns the Boolean delete flag from adminMutations.
     */
    override suspend fun fetchByContent(
        objectId: String,
        commentId: String,
        type: ContentType
    ): Boolean {
        return apolloClient.mutation(
            DeleteUserCommentMutation(
                commentId = commentId,
                objectId = objectId,
                objectClass = commentsMapper.mapObjectClass(type)
            )
        ).execute().data?.adminMutations?.commentsMutations?.delete
            ?: throw EmptyServerDataException("DeleteUserPostMutation")
    }

    /**
     * Deletes the post and returns the id of the deleted post read from the response.
     */
    override suspend fun fetchById(postId: String): String {
        return apolloClient.mutation(DeleteUserPostMutation(id = postId)).execute()
            .data?.postMutations?.delete?.id
            ?: throw EmptyServerDataException("DeleteUserPostMutation")
    }

    override suspend fun submitVote(
        objectId: String,
        type: ContentType,
        result: VoteResult,
        value: Int
    ): VoteData {
        // The reaction type is mapped from result and the object class from type. let hands the
        // react field to mapVote even when it is null, so the exception fires only when mapVote
        // itself returns null.
        return apolloClient.mutation(
            AddReactionsToContentMutation(
                objectId,
                contentReactionsMapper.toReactionTypeInput(result),
                commonMapper.toRatingLikesObjectClass(type),
                value
            )
        )
            .execute().data?.reactionsMutations?.react
            .let { contentReactionsMapper.mapVote(it, result) }
            ?: throw EmptyServerDataException("AddReactionsToContentMutation")
    }
}
