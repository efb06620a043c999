/*
 * Pairs both MatchTeam sides with their last-match lists, declared as star-projected List<*>.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsLastFiveModel(
    val homeTeamLastMatches: List<*>,
    val awayTeamLastMatches: List<*>,
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam
)
