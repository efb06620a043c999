/*
 * Suspend data-access contract for teams: each team loader's return type matches one call here,
 * such as TeamFormLoader with loadTeamSeasonsAndTournaments. Most calls key on a team id, while
 * the ranking calls key on a season id and filter by attributes or team lists. Every result is
 * wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.models.TeamFlags

/**
 * Combines every team loader's data in one interface, so one object can back all of them.
 */
interface TeamsRepository {

    /**
     * The season id is non-null here, while TeamSeasonLoader allows null, so bridging code has to
     * resolve a null season first.
     */
    suspend fun loadTeamPopularLineup(teamId: String, seasonId: String): OperationResult<TeamPopularLineupDataModel>

    /**
     * Keyed by teamStatId, not teamId, and yields a plain string.
     */
    suspend fun loadTeamIcon(teamStatId: String): OperationResult<String>

    suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): OperationResult<TeamRanksInTournamentModel>

    suspend fun loadTeamRosterYears(id: String): OperationResult<List<RosterYear>>

    /**
     * A success may still carry null, as TeamType? allows.
     */
    suspend fun loadTeamType(teamId: String): OperationResult<TeamType?>

    /**
     * android.util.Range bounds are inclusive, so Range(2021, 2021) asks for a single year.
     */
    suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>): OperationResult<List<com.valvorix.common.common_models.domain.season.Tournament>>

    suspend fun loadTeamInformation(teamId: String): OperationResult<TeamInformationDataModel>

    suspend fun loadTeamSeasons(intent: TeamFlags): OperationResult<List<SeasonData>>

    /**
     * A null limit leaves the count to the implementation; teams entries may themselves be null.
     */
    suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<PlayerStatAttribute>,
        teams: List<String?>,
    ): OperationResult<PlayerRankingStats>

    suspend fun loadTeamSeasonsAndTournaments(teamId: String): OperationResult<TeamSeasonsAndTournaments>

    suspend fun loadTeamsPerGameRankStats(seasonId: String, attribute: TeamStatAttribute): OperationResult<Any>

    /**
     * Shares parameters and result type with loadPlayersRankStats, so the compiler cannot catch a
     * swap between them.
     */
    suspend fun loadPlayersPerGameRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String?>,
    ): OperationResult<PlayerRankingStats>

    suspend fun loadPlayersRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String?>,
    ): OperationResult<PlayerRankingStats>

    suspend fun loadTeamHomeTournamentAndSeason(teamId: String): OperationResult<SeasonOfTournamentShortModel>

    suspend fun loadTeamTopPlayersStats(teamId: String): OperationResult<PlayerStatistics?>

    /**
     * limit may be null and the success value is untyped Any, as in loadTeamsPerGameRankStats.
     */
    suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<TeamStatAttribute>,
    ): OperationResult<Any>
}
