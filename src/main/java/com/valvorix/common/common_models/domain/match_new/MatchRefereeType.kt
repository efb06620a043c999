/*
 * Roles a match official can hold, plus an UNKNOWN fallback value.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchRefereeType {
    MAIN,
    FIRST_ASSISTANT,
    SECOND_ASSISTANT,
    FOURTH,
    VAR,
    VAR_ASSISTANT,
    UNKNOWN
}
