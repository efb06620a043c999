/*
 * Maps top-player statistics for a team or for a tournament's current season into domain models.
 * RankingStatMapper converts each stat entry, and entries it returns null for are dropped.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

class TournamentStatisticsMapper(
    private val tagStatisticsTournamentMapper: RankingStatMapper,
    private val commonMapper: CommonMapper,
) {

    /**
     * A missing team, raw season data, seasons list or first season gives null, and only the first
     * season in the list is used.
     */
    fun mapStatisticsGroup(statTeam: GetTeamTopPlayersStatsQuery.Stat_team?): PlayerStatistics? {
        if (statTeam == null) return null
        val seasonData = statTeam.homeTournamentTeamSeasonRaw ?: return null
        val list = seasonData.seasons ?: return null
        val season = list.firstOrNull() ?: return null
        // Entries that mapPlayerStatRanking cannot convert are removed before the assist filter
        // runs.
        val rankingStats = season.rankingPlayerStat.mapNotNull {
            tagStatisticsTournamentMapper.mapPlayerStatRanking(
                attribute = it.playersStatFragment.attribute,
                rankingPlayerStat = it.playersStatFragment,
            )
        }.filter {
            // Assists are dropped when the season has no tournament id
            !(it.statAttribute == PlayerStatAttribute.TOTAL_ATT_ASSIST && season.tournament.id == "")
        }
        // The team type comes from CommonMapper.toTeamType applied to the stat team's type.
        return PlayerStatistics(
            tournamentName = season.tournament.name,
            seasonName = season.shortName,
            teamType = commonMapper.toTeamType(statTeam.type),
            playersStats = rankingStats
        )
    }

    /**
     * A null season gives null, while empty player and goalkeeper lists give a model with no
     * stats. Outfield player rankings come first, followed by goalkeeper rankings.
     */
    fun mapStatistics(currentSeason: GetTournamentTopPlayersStatsQuery.CurrentSeason?): PlayerRankingStats? {
        if (currentSeason == null) return null
        val stats = currentSeason.players.mapNotNull {
            tagStatisticsTournamentMapper.mapPlayerStatRanking(
                attribute = it.playersStatFragment.attribute,
                rankingPlayerStat = it.playersStatFragment,
            )
        } + currentSeason.goalkeepers.mapNotNull {
            tagStatisticsTournamentMapper.mapPlayerStatRanking(
                attribute = it.playersStatFragment.attribute,
                rankingPlayerStat = it.playersStatFragment,
            )
        }
        return PlayerRankingStats(
            tournamentShortName = currentSeason.shortName,
            stats = stats
        )
    }
}
