/*
 * Enumerates match phases from first half through extra time to penalties, then ENDED, NOT_STARTED
 * and UNKNOWN.
 */
package com.valvorix.common.common_models.domain.match

enum class MatchStage {
    FIRST_HALF,
    HALF_TIME,
    SECOND_HALF,
    END_OF_SECOND_HALF_BEFORE_EXTRA_TIME,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_HALF_TIME,
    EXTRA_TIME_SECOND_HALF,
    END_OF_EXTRA_TIME_BEFORE_PENALTIES,
    PENALTY,
    ENDED,
    NOT_STARTED,
    UNKNOWN
}
