/*
 * Converts one match-stats query result into the table-tab domain model. The standings summary
 * goes to the summary mapper and the season's brackets to the playoff mapper, and tournament
 * identifiers and a season-timing flag are added. The clock is read on every call, so the flag
 * depends on when map runs.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPlayoffData
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

class MatchStatMapper(
    private val matchTableMapper: MatchSummaryMapper,
    private val playoffBracketsMapper: PlayoffBracketMapper,
    private val dateFormat: DateParser
) {

    fun map(statMatch: GetMatchTableTabDataQuery.StatMatch): MatchTableTabData {
        // The start date is null when the season date does not parse, and then the flag below
        // stays false.
        val seasonStartDate = dateFormat.parseToDate(statMatch.season.startDate)?.time
        val isSeasonNotStarted =
            seasonStartDate != null && System.currentTimeMillis() < seasonStartDate

        // seasonIsNotFinished is true only when a parsed start date lies in the future.
        return MatchTableTabData(
            tableData = matchTableMapper.mapSummary(
                matchTable = statMatch.round.roundFragment,
                homeTeamId = statMatch.home?.team?.id,
                awayTeamId = statMatch.away?.team?.id,
                tournamentName = statMatch.season.tournament.id,
            ),
            playoffData = MatchPlayoffData(
                teamsIds = listOf(
                    statMatch.home?.team?.id ?: "",
                    statMatch.away?.team?.id ?: ""
                ),
                matchRoundId = statMatch.round.roundFragment.id,
                playoffRoundsStages = playoffBracketsMapper.mapBrackets(
                    statMatch.season.bracketsV2.map { it.bracketFragment }
                )
            ),
            tournamentId = statMatch.season.tournament.id,
            tournamentTagId = statMatch.season.tournament.tag?.id ?: "",
            seasonIsNotFinished = isSeasonNotStarted
        )
    }
}
