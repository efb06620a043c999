/*
 * One side of a past match, keeping score and penaltyScore as separate Ints.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchLastFiveTeamModel(
    val id: String,
    val logo: String,
    val name: String,
    val score: Int,
    val penaltyScore: Int
)
