/*
 * The three outcomes a match poll offers: home, away or draw.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchPollOption {
    HOME_TEAM,
    AWAY_TEAM,
    DRAW
}
