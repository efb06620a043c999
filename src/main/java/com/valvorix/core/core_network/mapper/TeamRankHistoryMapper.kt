package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

class TeamRankHistoryMapper {

    fun mapTeamRankHistories(
        teamRankHistories: List<GetTeamRanksInTournamentQuery.TeamRankHistory?>,
    ): TeamRanksInTournamentModel = with(teamRankHistories) {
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
            .filter { it.result?.year?.toIntOrNull() != null }
            .map {
                TeamRanksInTournamentModel.FinalRound(
                    year = it.result?.year?.toIntOrNull()!!,
                    seasonName = it.result?.superShortName ?: "",
                    winner = it.round == "",
                    name = it.season?.name ?: "",
                )
            }
        return TeamRanksInTournamentModel(
            resultsInDomestic = resultsInDomestic,
            resultsInCup = resultsInCup,
        )
    }
}
