/*
 * Turns a tournament round fragment into table models for a match screen by delegating to a
 * tournament table mapper. Both public methods give the same table call the same inputs and differ
 * only in the result type they wrap it in. Both also attach the pair of team ids.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabTableData
import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.core.core_network.fragment.RoundFragment

/**
 * The alias is a second name for the same class, not a separate type.
 */
typealias MatchTableMapper = MatchSummaryMapper

class MatchSummaryMapper(private val tableMapper: TournamentTableMapper) {

    /**
     * The body matches mapSummary line for line and only the wrapper type differs, so a change to
     * one usually belongs in the other too.
     */
    fun mapHeader(
        matchTable: RoundFragment?,
        homeTeamId: String?,
        awayTeamId: String?,
        tournamentName: String
    ): MatchHomeTabTableData {
        val header = tableMapper.mapTable(tournamentName, homeTeamId, awayTeamId, matchTable)
        return MatchHomeTabTableData(
            tableModel = header,
            teamsIds = listOf(homeTeamId ?: "", awayTeamId ?: ""),
        )
    }

    fun mapSummary(
        matchTable: RoundFragment?,
        homeTeamId: String?,
        awayTeamId: String?,
        tournamentName: String
    ): MatchTableData {
        val table = tableMapper.mapTable(
            tournamentName,
            homeTeamId,
            awayTeamId,
            matchTable
        )
        return MatchTableData(
            tableModel = table,
            teamsIds = listOf(homeTeamId ?: "", awayTeamId ?: ""),
        )
    }
}
