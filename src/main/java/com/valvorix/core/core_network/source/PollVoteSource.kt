package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

/**
 * Suspending match poll fetch and vote.
 */
interface PollVoteSource {

    /**
     * Declares two suspending match poll calls. Voting with a MatchPollOption returns the same
     * MatchPollModel type as the fetch does.
     */
    suspend fun fetchMatchPolls(matchId: String): MatchPollModel

    suspend fun voteMatchPoll(matchId: String, option: MatchPollOption): MatchPollModel
}
