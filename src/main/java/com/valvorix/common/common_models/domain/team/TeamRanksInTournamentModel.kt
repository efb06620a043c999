/*
 * Groups a team's past results by Tournament, with yearly league positions for domestic
 * competitions and yearly final rounds for cups.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.season.Tournament

data class TeamRanksInTournamentModel(
    val resultsInDomestic: List<Pair<Tournament, List<FinalPosition>>>,
    val resultsInCup: List<Pair<Tournament, List<FinalRound>>>
) {
    data class FinalPosition(val year: Int, val seasonName: String, val position: Int)
    /**
     * Unlike FinalPosition, a cup entry carries no numeric rank.
     */
    data class FinalRound(val year: Int, val seasonName: String, val winner: Boolean, val name: String)
}
