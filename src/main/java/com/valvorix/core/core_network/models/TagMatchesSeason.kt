/*
 * Describes one tournament season on a tag's matches list: its ids, a start and end date kept as
 * strings, the tournament's name and competition format, and its teaser matches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

data class TagMatchesSeason(
    val seasonId: String,
    val startDate: String,
    val endDate: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentCompetitionFormat: TournamentCompetitionFormat,
    val matches: List<com.valvorix.common.common_models.domain.match.TeaserMatchModel>
) {
    /**
     * The string includes the whole matches list, so its length grows with the match count.
     */
    override fun toString(): String {
        return "TagMatchesSeason(seasonId=$seasonId, startDate=$startDate, endDate=$endDate, tournamentId=$tournamentId, tournamentName=$tournamentName, tournamentCompetitionFormat=$tournamentCompetitionFormat, matches=$matches)"
    }
}
