/*
 * Lists the icon kinds a broadcast message may carry, EMPTY among them.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

enum class MatchBroadcastIconType {
    ATTENTION,
    GOAL,
    RED_CARD,
    YELLOW_CARD,
    YELLOW_RED_CARD,
    SUBSTITUTION,
    EMPTY
}
