/*
 * Suspending call that takes a match id and one chosen MatchPollOption and returns a
 * MatchPollModel, the type MatchLineupLoader also returns.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollModel

import com.valvorix.common.common_models.domain.match_new.MatchPollOption

interface PollVoteSubmitter {

    suspend fun submitPollVote(matchId: String, matchPollOption: MatchPollOption): OperationResult<MatchPollModel>
}
