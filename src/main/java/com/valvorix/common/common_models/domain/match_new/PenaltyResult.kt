/*
 * Holds one penalty attempt: the player's tag id and name, a success flag and a score.
 */
package com.valvorix.common.common_models.domain.match_new

data class PenaltyResult(
    val playerTagId: String,
    val playerName: String,
    val success: Boolean,
    val score: Int
)
