/*
 * Implements PollVoteSubmitter by forwarding the match id and the chosen poll option to the
 * repository's voteMatchPoll.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

class MatchPollOptionVoterImpl(private val repository: MatchRepository) : PollVoteSubmitter {
    /**
     * The arguments are passed by position, in the same order they are received.
     */
    override suspend fun submitPollVote(
        matchId: String,
        option: MatchPollOption,
    ) = repository.voteMatchPoll(matchId, option)
}
