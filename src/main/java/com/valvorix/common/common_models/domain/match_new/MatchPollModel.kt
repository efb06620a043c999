/*
 * Holds a poll's status plus a result and a chosen option, either of which may be null.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchPollModel(
    val result: MatchPollVotes?,
    val chosenOption: MatchPollOption?,
    val pollStatus: MatchPollStatus
)
