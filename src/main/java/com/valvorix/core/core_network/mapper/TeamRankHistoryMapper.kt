/*
 * Splits a team's rank histories into league positions and cup rounds, each list paired with the
 * given tournament.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

class TeamRankHistoryMapper {

    fun mapTeamRankHistories(
        teamRankHistories: List<GetTeamRanksInTournamentQuery.TeamRankHistory?>,
        tournament: Tournament,
    ): TeamRanksInTournamentModel = with(teamRankHistories) {
        // Null entries and entries of the other kind drop out here. Entries whose season year does
        // not parse as an Int are filtered out, which makes the later !! hold: for example, "2021"
        // stays as 2021 while "2021/22" is dropped.
        val resultsInDomestic = mapNotNull { it?.onStatRank }
            .filter { it.season?.year?.toIntOrNull() != null }
            .map {
                TeamRanksInTournamentModel.FinalPosition(
                    year = it.season?.year?.toIntOrNull()!!,
                    seasonName = it.season?.superShortName ?: "",
                    position = it.ranking,
                )
            }

        val resultsInCup = mapNotNull { it?.onStatRankCup }
            .filter { it.season?.year?.toIntOrNull() != null }
            .map {
                // A missing round name or short season name becomes an empty string.
                TeamRanksInTournamentModel.FinalRound(
                    year = it.season?.year?.toIntOrNull()!!,
                    seasonName = it.season?.superShortName ?: "",
                    winner = it.result == "",
                    name = it.round?.name ?: "",
                )
            }
        // Each result holds a single pair made of the same tournament and its list.
        return TeamRanksInTournamentModel(
            resultsInDomestic = listOf(tournament to resultsInDomestic),
            resultsInCup = listOf(tournament to resultsInCup),
        )
    }
}
