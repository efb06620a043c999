/*
 * Holds one bookmaker's identity and its home-win, draw and away-win odds.
 */
package com.valvorix.common.common_models.domain.match

data class BettingOddsModel(
    val bookmakerId: String,
    val bookmakerName: String,
    val homeWin: Float,
    val awayWin: Float,
    val draw: Float,
)
