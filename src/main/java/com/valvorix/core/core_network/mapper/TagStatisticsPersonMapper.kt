/*
 * Turns a player's per-season statistics query result into a MatchesStatsData with one
 * PlayerMatchStats entry per match. Position, match state and team models are delegated to
 * MatchNetworkMapper, and the tournament name to CommonMapper. A null player gives null, a null
 * match list gives an empty list, and missing per-match fields become null or empty defaults.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerMatchStats
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery.StatPlayer

class TagStatisticsPersonMapper(
    private val matchHelperMapper: MatchNetworkMapper,
    private val commonMapper: CommonMapper
) {

    /**
     * The name uses the player's lastName unless it is null or empty, then the tag's default last
     * name, then an empty string. Every entry carries the player's id. A null match item still
     * yields an entry with an empty matchId and null stats, so distinctBy keeps only the first
     * such entry. The date is scheduledAtStamp in seconds times 1000.
     */
    fun mapStatistics(statPlayer: StatPlayer?): MatchesStatsData? = statPlayer?.let { player ->
        MatchesStatsData(
            position = with(matchHelperMapper) { player.fieldPosition.mapPlayerPosition() },
            name = player.lastName?.takeIf {
                it.isNotEmpty()
            } ?: player.tag?.extra?.onTagPersonExtra?.lastName?.defaultValue ?: "",
            matches = player.matches?.map { matchItem ->
                PlayerMatchStats(
                    id = player.id,
                    matchId = matchItem?.match?.matchShortDataFragment?.id ?: "",
                    matchState = matchItem?.match?.matchShortDataFragment?.matchStatus?.let {
                        // mapMatchState runs only when matchStatus is present; otherwise
                        // matchState stays null.
                        matchHelperMapper.mapMatchState(it)
                    },
                    homeTeamModel = matchHelperMapper.mapMatchTeamWithDefault(matchItem?.match?.matchShortDataFragment?.home?.matchTeamShortDataFragment),
                    awayTeamModel = matchHelperMapper.mapMatchTeamWithDefault(matchItem?.match?.matchShortDataFragment?.away?.matchTeamShortDataFragment),
                    minutesPlayed = matchItem?.stat?.minutesPlayed,
                    goalsScored = matchItem?.stat?.goalsScored,
                    goalsConceded = matchItem?.stat?.goalsConceded,
                    assists = matchItem?.stat?.assists,
                    redCards = matchItem?.stat?.redCards,
                    yellowCards = matchItem?.stat?.yellowCards,
                    cleanSheets = matchItem?.stat?.cleanSheet,
                    date = matchItem?.match?.matchShortDataFragment?.scheduledAtStamp?.toLong()
                        ?.times(1000L),
                    tournamentName = commonMapper.resolveStadiumName(
                        tag = matchItem?.match?.season?.tournament?.tag?.tagTournamentInfoFragment,
                        override = matchItem?.match?.season?.tournament?.tag?.tagTournamentInfoFragment?.title?.defaultValue
                    )
                )
            }?.distinctBy {
                // Duplicate entries for the same match are removed, keeping the first one.
                it.matchId
            } ?: emptyList()
        )
    }
}
