/*
 * Suspending load keyed by matchId that yields a MatchPollModel, the same type PollVoteSubmitter
 * returns.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollModel


interface MatchLineupLoader {

    suspend fun loadMatchLineup(matchId: String): OperationResult<MatchPollModel>
}
