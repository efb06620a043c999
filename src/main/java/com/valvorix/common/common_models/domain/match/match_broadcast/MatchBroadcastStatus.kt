/*
 * Lists the phases of a match, in order from before kickoff to the finish.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastStatus {
    BEFORE_MATCH,
    FIRST_TIME,
    BREAK,
    SECOND_TIME,
    OVERTIME,
    MATCH_FINISHED
}
