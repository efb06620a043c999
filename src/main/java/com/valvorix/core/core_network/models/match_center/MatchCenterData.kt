/*
 * Holds a nullable live match count and matches grouped by tournament.
 */
package com.valvorix.core.core_network.models.match_center

data class MatchCenterData(
    val liveMatchesCount: Int?,
    val tournamentsWithMatches: List<TournamentMatchesModel>
)
