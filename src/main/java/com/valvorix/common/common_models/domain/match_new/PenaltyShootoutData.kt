/*
 * Holds both teams' icons and tag ids, plus a list of result pairs in which either side may be
 * null.
 */
package com.valvorix.common.common_models.domain.match_new

data class PenaltyShootoutData(
    val iconTeamHome: String,
    val iconTeamAway: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val results: List<Pair<PenaltyResult?, PenaltyResult?>>
)
