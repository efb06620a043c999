/*
 * Paged request for a tournament season's matches, picked by future or past status, optionally
 * limited to one team, and always carrying a round filter.
 */
package com.valvorix.core.core_network.models

data class TournamentMatchesIntent(
    val seasonId: String,
    val currentPage: Int,
    val pageSize: Int,
    val matchStatus: GetMatchesIntent.MatchStatus,
    val teamId: String?,
    val roundFilter: MatchRoundFilter,
) {
    /**
     * The string form is labelled GetTournamentMatchesIntent.
     */
    override fun toString(): String {
        return "GetTournamentMatchesIntent(seasonId=$seasonId, currentPage=$currentPage, pageSize=$pageSize, matchStatus=$matchStatus, teamId=$teamId, roundFilter=$roundFilter)"
    }
}
