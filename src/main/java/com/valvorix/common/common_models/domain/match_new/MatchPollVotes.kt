package com.valvorix.common.common_models.domain.match_new

/**
 * Vote counts of a match poll; votesTotal is the sum of the three options.
 */
data class MatchPollVotes(
    val awayTeamVotes: Int,
    val draw: Int,
    val homeTeamVotes: Int,
    val votesTotal: Int,
)
