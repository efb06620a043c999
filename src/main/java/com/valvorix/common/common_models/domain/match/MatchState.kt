/*
 * Overall match status, kept apart from the stage, including postponed, canceled and UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match

enum class MatchState {
    MATCH_NOT_STARTED,
    MATCH_ENDED,
    MATCH_LIVE,
    MATCH_POSTPONED,
    MATCH_CANCELED,
    MATCH_ABANDONED,
    MATCH_DELAYED,
    UNKNOWN
}
