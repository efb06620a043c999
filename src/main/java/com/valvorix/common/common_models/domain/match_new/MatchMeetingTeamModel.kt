/*
 * Holds one side of a meeting: id, logo, name, score and penalty score.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingTeamModel(
    val id: String,
    val logo: String,
    val name: String,
    val score: Int,
    val penaltyScore: Int
)
