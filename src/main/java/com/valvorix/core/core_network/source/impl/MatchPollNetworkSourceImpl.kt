/*
 * Reads a match's poll and casts a vote in it over Apollo GraphQL. Both methods end in the same
 * mapPoll call, so a fetch and a vote return the same MatchPollModel shape. The vote result is
 * built from the poll fragment in the mutation's own response, so no second fetch is needed.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.core.core_network.GetMatchPollQuery
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.source.PollVoteSource

internal class MatchPollNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val matchPollMapper: MatchPollMapper,
) : PollVoteSource {
    /**
     * mapPoll receives a null fragment when any link from data to matchPoll is missing, so whether
     * that case throws depends on mapPoll returning null.
     */
    override suspend fun fetchMatchPolls(matchId: String): MatchPollModel =
        apolloClient
            .query(
                GetMatchPollQuery(matchId = matchId),
            ).execute()
            .data
            ?.stat
            ?.football
            ?.stat_match
            ?.matchPoll
            .let { poll ->
                matchPollMapper.mapPoll(
                    pollFragment = poll?.matchPollFragment,
                )
            } ?: throw EmptyServerDataException("GetMatchPollQuery")

    /**
     * The domain option is converted to the network enum by toNetworkPollOption before sending,
     * and only the matchId and the chosen option go into the mutation.
     */
    override suspend fun voteMatchPoll(
        matchId: String,
        option: MatchPollOption,
    ): MatchPollModel =
        apolloClient
            .mutation(
                VoteMatchPollMutation(
                    matchId = matchId,
                    chosenOption = matchPollMapper.toNetworkPollOption(option),
                ),
            ).execute()
            .data
            ?.pollMutations
            ?.voteWhoWins
            ?.matchPollFragment
            .let { poll ->
                matchPollMapper.mapPoll(
                    pollFragment = poll,
                )
            } ?: throw EmptyServerDataException("VoteMatchPollMutation")
}
