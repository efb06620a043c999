/*
 * Carries a poll's required status, the optional chosen option and the optional vote results.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.MatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus

data class MatchPollFragment(
    val status: MatchPollStatus,
    val chosenOption: MatchPollOption?,
    val pollResult: PollResult?
) : com.apollographql.apollo3.api.Fragment.Data {
    /**
     * Once a result exists, the draw, away and home vote counts are all required integers.
     */
    data class PollResult(
        val drawVotes: Int,
        val awayTeamVotes: Int,
        val homeTeamVotes: Int,
    )
}
