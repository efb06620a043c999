/*
 * States a match poll can be in: open, closed or not started.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchPollStatus {
    AVAILABLE,
    CLOSED,
    NOT_STARTED
}
